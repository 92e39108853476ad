/*
 * Supplies fixed button metrics as pixel sizes read from the dp8, dp14, dp36 and dp6 dimension
 * resources, for horizontal padding, text size, height and corner radius, with widthMatchOrWrap
 * returning false.
 */
package unnamed;

import com.alibaba.android.dingtalkui.widget.button.DtButtonSizeInterface;

public final class DefaultButtonSize implements DtButtonSizeInterface {

  @Override
  public final int getHorizontalPaddingInPx() {
    return ResourceUtil.getDimensionPixelSize(UiR.dimen.dp8);
  }

  @Override
  public final int getTextSizeInPx() {
    return ResourceUtil.getDimensionPixelSize(UiR.dimen.dp14);
  }

  @Override
  public final int getHeight() {
    return ResourceUtil.getDimensionPixelSize(UiR.dimen.dp36);
  }

  @Override
  public final int getCornerRadius() {
    return ResourceUtil.getDimensionPixelSize(UiR.dimen.dp6);
  }

  @Override
  public final boolean widthMatchOrWrap() {
    return false;
  }
}
