// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra.auth;

/** The sign-in kind as the SDK's reports take it (LPAuthenticationType is one). */
public interface a_2 {
}
