package unnamed;

import com.alibaba.dingtalk.dingtalkframework.impl.condition.ConditionCode;

/**
 * A config value (a "$" reference or a literal) that applies only while its condition holds.
 */
public final class ConditionalValue {

    public final Object value;

    public final ConditionCode condition;

    public ConditionalValue(Object value, ConditionCode condition) {
        this.value = value;
        this.condition = condition;
    }
}
