package unnamed;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * What the user must do before starting a live: 1 create or join a team, 2 have the organisation
 * certified, 3 certify the person's real name.
 */
public class PermissionGuide implements Marshal {
    @FieldId(1)
    public int type;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            type = (Integer) value;
        }
    }
}
