package unnamed;

/**
 * How an action sheet row looks: the colour of its text.
 */
public class ActionSheetItemStyle {

    public int getContentTextColorRes() {
        return AppResources.color.ui_common_level1_base_color;
    }
}
