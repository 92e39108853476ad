/*
 * Holds one received batch, a context plus a list of ReceiveMessageV2 entries, which
 * SyncHandler.onReceiveMessageV2 passes to native code.
 */
package com.alibaba.android.tangle.sdk.platform.network;

import java.util.ArrayList;

public final class ReceiveMessageDataV2 {

  
  public ReceiveMessageContext context;

  
  public ArrayList<ReceiveMessageV2> messages;

  /**
   * Stores the given references as they are; the fields stay public and can be reassigned later.
   */
  public ReceiveMessageDataV2(
      ReceiveMessageContext context,
      ArrayList<ReceiveMessageV2> messages) {
    this.context = context;
    this.messages = messages;
  }

  /**
   * Leaves both context and messages null.
   */
  public ReceiveMessageDataV2() {}

  public final ReceiveMessageContext getContext() {
    return context;
  }

  public final ArrayList<ReceiveMessageV2> getMessages() {
    return messages;
  }

  @Override
  public final String toString() {
    return "ReceiveMessageDataV2{" +
      "context=" + context + "," +
      "messages=" + messages +
    "}";
  }

}
