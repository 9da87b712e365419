// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra;

/** The push service a device token belongs to. */
public enum d_2 {
    FCM,
    HUAWEI
}
