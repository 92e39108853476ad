package com.alibaba.laiwang.xpn.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * The app's Firebase instance-id service; FCMChannel switches it off where FCM is unusable.
 */
public class DDFirebaseInstanceIdService extends FirebaseInstanceIdService {
}
