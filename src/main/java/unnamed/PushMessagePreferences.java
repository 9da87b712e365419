/*
 * Caches push messages in one SharedPreferences file, storing each field under its own key built
 * as property::messageId::brandId, with most strings encrypted through EncryptionHelper using
 * b_2.VERSION_1 and numbers and the outbound flag stored plain. The static preferences field is
 * set once by init and shared through INSTANCE; until then most reads return null, "" or false and
 * writes do nothing or log an error. setCachedPushMessage writes a message's keys and adds its id
 * to the "all_ids" set, getCachedPushMessage rebuilds a PushMessage from them, and cleanUp walks
 * that set to drop messages whose o() returns true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdedex.infra.CampaignInfo;
import com.evdedex.infra.model.PushMessage;
import com.evdedex.infra.utils.b_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Preference storage for all [PushMessage] fields (in encrypted form)
 */
public final class PushMessagePreferences {

    /**
     * Null until init runs; every method re-reads it and checks for null rather than failing.
     */
    public static SharedPreferences preferences;
    /**
     * Single shared instance; all state lives in the static preferences field, so instances hold
     * no separate data.
     */
    public static final PushMessagePreferences INSTANCE = new PushMessagePreferences();

    /**
     * Reads the "all_ids" set, adds id and writes a new set back; being a set, an id already
     * present leaves it unchanged, e.g. {a} plus b gives {a, b} but {a} plus a stays {a}.
     */
    public final void addIdToSet(String id, String brandId) {
        SharedPreferences.Editor editor;
        SharedPreferences prefs = preferences;
        Set allIds = prefs != null ? prefs.getStringSet("all_ids", (Set) null) : null;
        Logger2 logger = Logger2.INSTANCE;
        logger.log("PushMessagePreferences", "addIdToSet: Adding notification id: " + logger.format(id) + " into the list.");
        boolean isEmpty;
        // allIds.isEmpty() ^ true is !isEmpty(), so a missing or empty stored set takes the branch
        // that starts a fresh set holding only id.
        if (allIds != null && allIds.isEmpty() ^ true) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        Set set;
        if (isEmpty) {
            set = (Set) (new HashSet());
            set.add(id);
            SharedPreferences prefs1 = preferences;
            if (prefs1 != null) {
                editor = prefs1.edit();
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putStringSet("all_ids", set);
                    if (updated != null) {
                        updated.apply();
                    }
                }
            }
        } else {
            // The set returned by getStringSet must not be modified in place
            allIds = new HashSet(allIds);
            allIds.add(id);
            SharedPreferences prefs2 = preferences;
            if (prefs2 != null) {
                editor = prefs2.edit();
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putStringSet("all_ids", allIds);
                    if (updated != null) {
                        updated.apply();
                    }
                }
            }
        }
    }

    /**
     * Prunes expired messages first, then removes the two click-state keys in a separate edit,
     * leaving push type and remaining messages in place.
     */
    public final void cleanUp(String brandId) {
        Logger2 logger = Logger2.INSTANCE;
        logger.log("PushMessagePreferences", "cleanUp: Cleaning up PushMessage preferences.");
        this.clearExpiredPushMessages(brandId);
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                // Removing both keys makes isPushNotificationClicked false and
                // getClickedNotificationId return "" afterwards.
                SharedPreferences.Editor updated = editor.remove("is_push_notification_clicked");
                if (updated != null) {
                    updated = updated.remove("clicked_notification_id");
                    if (updated != null) {
                        updated.apply();
                    }
                }
            }
        }
    }

    /**
     * Removes every key in this preferences file, including all_ids, all cached message fields,
     * click state and push type, in one apply.
     */
    public final void clearAll() {
        Logger2 logger = Logger2.INSTANCE;
        logger.log("PushMessagePreferences", "clearAll: Clearing all data of PushMessage preferences");
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor cleared = editor.clear();
                if (cleared != null) {
                    cleared.apply();
                }
            }
        }
    }

    /**
     * Loads each stored id's cached message under brandId, and for each one whose o() returns true
     * clears its keys with clearPushMessage and drops the id; ids whose message cannot be rebuilt,
     * where getCachedPushMessage returns null, stay in the set. Nothing happens when no id set is
     * stored.
     */
    public final void clearExpiredPushMessages(String brandId) {
        Set allIds = this.getAllIds();
        SharedPreferences prefs = preferences;
        SharedPreferences.Editor editor = null;
        if (prefs != null) {
            editor = prefs.edit();
        }

        Logger2 logger = Logger2.INSTANCE;
        logger.log("PushMessagePreferences", "Stored Push Message Ids: " + logger.format(allIds));
        if (allIds != null) {
            // The set returned by getStringSet must not be modified in place
            allIds = new HashSet(allIds);
            // Iterating over the copy and removing through the iterator keeps the loop valid while
            // ids are dropped.
            Iterator iterator = allIds.iterator();
            while (iterator.hasNext()) {
                String pushMessageId = (String) iterator.next();
                PushMessage pushMessage = this.getCachedPushMessage(pushMessageId, brandId);
                if (pushMessage != null && pushMessage.o()) {
                    logger = Logger2.INSTANCE;
                    logger.log("PushMessagePreferences", "clearExpiredPushMessages: Found expired push message in prefs. id: " + logger.format(pushMessageId) + ". Removing related data.");
                    this.clearPushMessage(brandId, pushMessageId);
                    iterator.remove();
                }
            }
            // The pruned set is written back even when no id was removed.
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putStringSet("all_ids", allIds);
                if (updated != null) {
                    updated.apply();
                }
            }
            if (editor != null) {
                editor.apply();
            }
        }
    }

    /**
     * Removes all fifteen per-message keys that setCachedPushMessage can write, in one edit and
     * one apply; the id itself stays in all_ids, so callers such as clearExpiredPushMessages must
     * remove it themselves.
     */
    public final void clearPushMessage(String brandId, String messageId) {
        Logger2 logger = Logger2.INSTANCE;
        logger.log("PushMessagePreferences", "clearPushMessage: Clearing PushMessage with id: " + messageId + " from preferences");
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.remove(this.buildPreferenceKey(brandId, messageId, "id"));
                if (updated != null) {
                    updated = updated.remove(this.buildPreferenceKey(brandId, messageId, "time_created"));
                    if (updated != null) {
                        updated = updated.remove(this.buildPreferenceKey(brandId, messageId, "collapse_key"));
                        if (updated != null) {
                            updated = updated.remove(this.buildPreferenceKey(brandId, messageId, "conversationId"));
                            if (updated != null) {
                                updated = updated.remove(this.buildPreferenceKey(brandId, messageId, "message"));
                                if (updated != null) {
                                    updated = updated.remove(this.buildPreferenceKey(brandId, messageId, "backendService"));
                                    if (updated != null) {
                                        updated = updated.remove(this.buildPreferenceKey(brandId, messageId, "leEngagementId"));
                                        if (updated != null) {
                                            updated = updated.remove(this.buildPreferenceKey(brandId, messageId, "leCampaignId"));
                                            if (updated != null) {
                                                updated = updated.remove(this.buildPreferenceKey(brandId, messageId, "isOutboundCampaign"));
                                                if (updated != null) {
                                                    updated = updated.remove(this.buildPreferenceKey(brandId, messageId, "lookBackPeriod"));
                                                    if (updated != null) {
                                                        // SharedPreferences.Editor methods return the same
                                                        // editor, so these calls without reassignment still
                                                        // join the pending edit applied below.
                                                        updated.remove(this.buildPreferenceKey(brandId, messageId, "agentName"));
                                                        updated.remove(this.buildPreferenceKey(brandId, messageId, "agentPid"));
                                                        updated.remove(this.buildPreferenceKey(brandId, messageId, "transactionId"));
                                                        updated.remove(this.buildPreferenceKey(brandId, messageId, "title"));
                                                        updated.remove(this.buildPreferenceKey(brandId, messageId, "event"));
                                                        updated.apply();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Orders the parts as property, message id, brand id, unlike the parameter order; e.g. ("b1",
     * "m1", "message") gives "message::m1::b1". Every per-message read, write and removal goes
     * through it, so changing the format leaves existing entries unreachable.
     */
    public final String buildPreferenceKey(String brandId, String messageId, String property) {
        return property + "::" + messageId + "::" + brandId;
    }

    /**
     * Returns the set held by SharedPreferences itself, or null when not initialized or never
     * written; callers that change it copy it first.
     */
    public final Set<String> getAllIds() {
        SharedPreferences prefs = preferences;
        return prefs != null ? prefs.getStringSet("all_ids", (Set) null) : null;
    }

    /**
     * Takes messageId before brandId, the reverse of buildPreferenceKey. Returns null when
     * preferences is unset (logging ERR_00000151) or when the decrypted message text is null or
     * empty, so a message is rebuilt only if its text key holds something.
     */
    public final PushMessage getCachedPushMessage(String messageId, String brandId) {
        PushMessage result;
        if (preferences == null) {
            Logger2 logger = Logger2.INSTANCE;
            logger.error("PushMessagePreferences", ErrorCodes.ERR_00000151, "getCachedPushMessage: PushMessage preferences is not initialized");
            result = null;
        } else {
            b_2 encryptionVersion = b_2.VERSION_1;
            SharedPreferences prefs = preferences;
            // A missing key reads as "", which is what reaches decrypt.
            String message = EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "message"), "") : null);
            result = null;
            // The ternary yields 0 only for a non-null, non-empty message, so this branch runs
            // just for stored messages with text.
            if ((message != null && message.length() != 0 ? 0 : 1) == 0) {
                prefs = preferences;
                String agentName = EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "agentName"), "") : null);
                PushMessage pushMessage = new PushMessage(brandId, agentName, message);
                prefs = preferences;
                pushMessage.q(EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "backendService"), "") : null));
                prefs = preferences;
                pushMessage.x(EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "id"), "") : null));
                prefs = preferences;
                Long timeCreated;
                if (prefs != null) {
                    // A missing creation time reads as 0, stored as a plain long.
                    timeCreated = prefs.getLong(this.buildPreferenceKey(brandId, messageId, "time_created"), 0L);
                } else {
                    timeCreated = null;
                }

                pushMessage.y(timeCreated);
                prefs = preferences;
                pushMessage.s(EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "collapse_key"), "") : null));
                prefs = preferences;
                pushMessage.t(EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "conversationId"), "") : null));
                prefs = preferences;
                Long lookBackPeriod;
                if (prefs != null) {
                    // Defaults to -1 when absent, as when setCachedPushMessage had no campaign
                    // info and so never wrote it.
                    lookBackPeriod = prefs.getLong(this.buildPreferenceKey(brandId, messageId, "lookBackPeriod"), -1L);
                } else {
                    lookBackPeriod = null;
                }

                pushMessage.v(lookBackPeriod);
                prefs = preferences;
                pushMessage.p(EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "agentPid"), "") : null));
                prefs = preferences;
                pushMessage.A(EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "transactionId"), "") : null));
                prefs = preferences;
                String leCampaignId = EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "leCampaignId"), "") : null);
                prefs = preferences;
                String leEngagementId = EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "leEngagementId"), "") : null);
                prefs = preferences;
                Boolean isOutbound;
                if (prefs != null) {
                    // The outbound flag is stored as a plain boolean, defaulting to false.
                    isOutbound = prefs.getBoolean(this.buildPreferenceKey(brandId, messageId, "isOutboundCampaign"), false);
                } else {
                    isOutbound = null;
                }

                boolean outbound = isOutbound;
                // Campaign info is rebuilt only when both ids decrypt to non-empty text; they hold
                // decimal longs as written by setCachedPushMessage, and Long.parseLong throws
                // NumberFormatException for anything else.
                if (leCampaignId != null && leCampaignId.length() != 0 && leEngagementId != null && leEngagementId.length() != 0) {
                    Long campaignId = Long.parseLong(leCampaignId);
                    CampaignInfo campaignInfo = new CampaignInfo(campaignId, Long.parseLong(leEngagementId), outbound);
                    pushMessage.r(campaignInfo);
                }
                prefs = preferences;
                pushMessage.z(EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "title"), "") : null));
                prefs = preferences;
                pushMessage.w(EncryptionHelper.decrypt(encryptionVersion, prefs != null ? prefs.getString(this.buildPreferenceKey(brandId, messageId, "event"), "") : null));
                result = pushMessage;
            }
        }

        return result;
    }

    /**
     * Decrypts just the message text; an absent key passes "" to decrypt and an unset preferences
     * passes null, so what comes back in those cases is up to EncryptionHelper.
     */
    public final String getStoredMessage(String messageId, String brandId) {
        b_2 encryptionVersion = b_2.VERSION_1;
        SharedPreferences prefs = preferences;
        String storedValue;
        if (prefs != null) {
            String key = messageId != null ? this.buildPreferenceKey(brandId, messageId, "message") : null;
            String value = prefs.getString(key, "");
            if (value != null) {
                storedValue = value;
            } else {
                storedValue = null;
            }
        } else {
            storedValue = null;
        }

        String message = EncryptionHelper.decrypt(encryptionVersion, storedValue);
        return message;
    }

    /**
     * Returns "" when preferences is unset or no id was recorded, and logs the value returned.
     */
    public final String getClickedNotificationId() {
        SharedPreferences prefs = preferences;
        String clickedId = "";
        if (prefs != null) {
            String stored = prefs.getString("clicked_notification_id", "");
            if (stored != null) {
                clickedId = stored;
            }
        }

        Logger2 logger = Logger2.INSTANCE;
        logger.log("PushMessagePreferences", "getClickedNotificationId: Clicked notification id: " + logger.format(clickedId));
        return clickedId;
    }

    /**
     * Joins ids with ", " and no prefix or suffix; a limit of -1 means no truncation, so {a, b}
     * gives "a, b" in the set's iteration order. Returns null when no set is stored.
     */
    public final String getAllIdsJoined() {
        String joined = null;
        Set allIds = this.getAllIds();
        if (allIds != null) {
            joined = CollectionsKt.joinToString(allIds, ", ", "", "", -1, "...", null);
        }
        return joined;
    }

    /**
     * Reads the plain, unencrypted value saved by setPushType, or "" if absent.
     */
    public final String getPushType() {
        SharedPreferences prefs = preferences;
        String pushType = "";
        if (prefs != null) {
            String stored = prefs.getString("key_push_type", "");
            if (stored != null) {
                pushType = stored;
            }
        }

        return pushType;
    }

    /**
     * Unlike getStoredMessage, a missing key yields null rather than "" before decryption.
     */
    public final String getTransactionId(String messageId, String brandId) {
        b_2 encryptionVersion = b_2.VERSION_1;
        SharedPreferences prefs = preferences;
        String storedValue;
        if (prefs != null) {
            String key = messageId != null ? this.buildPreferenceKey(brandId, messageId, "transactionId") : null;
            storedValue = prefs.getString(key, (String) null);
        } else {
            storedValue = null;
        }

        return EncryptionHelper.decrypt(encryptionVersion, storedValue);
    }

    /**
     * Only a call made while preferences is unset opens the file, in mode 0
     * (Context.MODE_PRIVATE); later calls keep the existing instance, and the other methods do
     * their work only after this has run.
     */
    public final void init(Context application) {
        SharedPreferences sharedPreferences;
        if (preferences == null) {
            sharedPreferences = application.getSharedPreferences("lp_push_message_shared_pref", 0);
            preferences = sharedPreferences;
        }

    }

    public final boolean isPushNotificationClicked() {
        SharedPreferences prefs = preferences;
        // Defaults to false when unset or never written.
        return prefs != null ? prefs.getBoolean("is_push_notification_clicked", false) : false;
    }

    /**
     * Writes every field in a single editor and one apply, then records the id in all_ids through
     * addIdToSet, which opens its own edit. The value from k() is both the stored id and the key's
     * message part. Without preferences it logs ERR_00000151 and writes nothing.
     */
    public final void setCachedPushMessage(String brandId, PushMessage pushMessage) {
        if (preferences == null) {
            Logger2 logger = Logger2.INSTANCE;
            logger.error("PushMessagePreferences", ErrorCodes.ERR_00000151, "setCachedPushMessage: PushMessage preferences is not initialized");
        } else {
            SharedPreferences prefs = preferences;
            SharedPreferences.Editor editor = null;
            if (prefs != null) {
                editor = prefs.edit();
            }

            String messageId = pushMessage.k();
            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "id"), EncryptionHelper.encrypt(b_2.VERSION_1, messageId));
            }

            if (editor != null) {
                String key = this.buildPreferenceKey(brandId, messageId, "time_created");
                Long timeCreated = pushMessage.l();
                // The Long from l() is unboxed here, so it must not be null.
                editor.putLong(key, (Long) timeCreated);
            }

            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "collapse_key"), EncryptionHelper.encrypt(b_2.VERSION_1, pushMessage.d()));
            }

            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "conversationId"), EncryptionHelper.encrypt(b_2.VERSION_1, pushMessage.e()));
            }

            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "message"), EncryptionHelper.encrypt(b_2.VERSION_1, pushMessage.i()));
            }

            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "backendService"), EncryptionHelper.encrypt(b_2.VERSION_1, pushMessage.b()));
            }

            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "agentName"), EncryptionHelper.encrypt(b_2.VERSION_1, pushMessage.g()));
            }

            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "agentPid"), EncryptionHelper.encrypt(b_2.VERSION_1, pushMessage.a()));
            }

            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "transactionId"), EncryptionHelper.encrypt(b_2.VERSION_1, pushMessage.n()));
            }

            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "title"), EncryptionHelper.encrypt(b_2.VERSION_1, pushMessage.m()));
            }

            if (editor != null) {
                editor.putString(this.buildPreferenceKey(brandId, messageId, "event"), EncryptionHelper.encrypt(b_2.VERSION_1, pushMessage.j()));
            }

            CampaignInfo campaignInfo;
            // The two campaign ids, the outbound flag and lookBackPeriod are written only when c()
            // is non-null; otherwise getCachedPushMessage finds no campaign info and reads
            // lookBackPeriod as -1, unless keys from an earlier save under the same id remain.
            if (pushMessage.c() != null) {
                if (editor != null) {
                    String key = this.buildPreferenceKey(brandId, messageId, "leEngagementId");
                    b_2 encryptionVersion = b_2.VERSION_1;
                    campaignInfo = pushMessage.c();
                    // Ids are stored as decimal text, e.g. 42 becomes "42" before encryption,
                    // which getCachedPushMessage parses back with Long.parseLong.
                    editor.putString(key, EncryptionHelper.encrypt(encryptionVersion, String.valueOf(campaignInfo.c().longValue())));
                }

                if (editor != null) {
                    String key = this.buildPreferenceKey(brandId, messageId, "leCampaignId");
                    b_2 encryptionVersion = b_2.VERSION_1;
                    campaignInfo = pushMessage.c();
                    editor.putString(key, EncryptionHelper.encrypt(encryptionVersion, String.valueOf(campaignInfo.a().longValue())));
                }

                if (editor != null) {
                    String key = this.buildPreferenceKey(brandId, messageId, "isOutboundCampaign");
                    campaignInfo = pushMessage.c();
                    editor.putBoolean(key, campaignInfo.f());
                }

                if (editor != null) {
                    String key = this.buildPreferenceKey(brandId, messageId, "lookBackPeriod");
                    Long lookBackPeriod = pushMessage.h();
                    // lookBackPeriod is unboxed too, so h() must return a non-null value whenever
                    // c() is non-null.
                    editor.putLong(key, (Long) lookBackPeriod);
                }
            }

            if (editor != null) {
                editor.apply();
            }

            // The id is added only after the fields are applied.
            this.addIdToSet(messageId, brandId);
        }
    }

    /**
     * The clicked flag is always written, but the id only when non-empty, so a null or empty
     * notificationId keeps the previously stored clicked id. cleanUp removes both keys.
     */
    public final void setPushMessageClicked(String notificationId, boolean isClicked) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Logger2 logger = Logger2.INSTANCE;
            logger.error("PushMessagePreferences", ErrorCodes.ERR_00000151, "setPushMessageClicked: PushMessage preferences is not initialized");
        } else if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putBoolean("is_push_notification_clicked", isClicked);
            }

            boolean isEmpty = notificationId == null || notificationId.length() == 0;
            if (!isEmpty && editor != null) {
                editor.putString("clicked_notification_id", notificationId);
            }

            if (editor != null) {
                editor.apply();
            }
        }
    }

    /**
     * Stored unencrypted under a fixed key shared by all brands.
     */
    public final void setPushType(String type) {
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putString("key_push_type", type);
                if (updated != null) {
                    updated.apply();
                }
            }
        }
    }
}
