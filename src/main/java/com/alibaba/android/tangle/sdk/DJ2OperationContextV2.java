/*
 * Holds one public boolean, isLocal, false unless set by the constructor or directly.
 */
package com.alibaba.android.tangle.sdk;

public final class DJ2OperationContextV2 {

    // 是否为本地修改
    public boolean isLocal = false;

    public DJ2OperationContextV2(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public DJ2OperationContextV2(){

    }

    /**
     * Reads the public field, so direct writes to isLocal show here too.
     */
    public boolean getIsLocal() {
        return isLocal;
    }


    @Override
    public String toString() {
        return "DJ2OperationContextV2{" +
                "isLocal=" + isLocal +
                '}';
    }
}
