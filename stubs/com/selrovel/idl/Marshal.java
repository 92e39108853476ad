package com.selrovel.idl;

/**
 * Stand-in for the RPC runtime's wire model contract (outside code): the runtime hands each
 * decoded field to the model by its {@link FieldId} index.
 */
public interface Marshal {
    void decode(int fieldId, Object value);
}
