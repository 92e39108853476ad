package unnamed;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The answer to turning a live's replay into text: 0 started, 1 already under way, 2 refused.
 */
public class FlashMinutesResult implements Marshal {
    @FieldId(1)
    public int status;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            status = (Integer) value;
        }
    }
}
