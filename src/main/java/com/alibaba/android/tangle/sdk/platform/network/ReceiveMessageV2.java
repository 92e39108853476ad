/*
 * One received message: a status, a type string, header pairs and a raw byte body. Both
 * constructors set status to SUCCESS when none is given, so a fresh instance never starts with a
 * null status.
 */
package com.alibaba.android.tangle.sdk.platform.network;

import java.util.HashMap;

public final class ReceiveMessageV2 {

  
  public ReceiveMessageStatus status;

  
  public String type;

  
  public HashMap<String,String> header;

  
  public byte[] body;

  public ReceiveMessageV2() {
    status = ReceiveMessageStatus.SUCCESS;
  }

  public ReceiveMessageV2(
          ReceiveMessageStatus status,
          String type,
          HashMap<String,String> header,
          byte[] body) {
    if(status != null) {
      this.status = status;
    } else {
      this.status = ReceiveMessageStatus.SUCCESS;
    }
    this.type = type;
    this.header = header;
    this.body = body;
  }

  public final ReceiveMessageStatus getStatus() {
    return status;
  }

  public final String getType() {
    return type;
  }

  public final HashMap<String,String> getHeader() {
    return header;
  }

  public final byte[] getBody() {
    return body;
  }

  @Override
  public final String toString() {
    // The body is concatenated as an array, so the output shows its type and identity hash, not
    // the bytes.
    return "ReceiveMessageV2{" +
      "status=" + status + "," +
      "type=" + type + "," +
      "header=" + header + "," +
      "body=" + body +
    "}";
  }

}
