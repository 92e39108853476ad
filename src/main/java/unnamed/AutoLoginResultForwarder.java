package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Relays ticket login results to AutoLoginListener's caller. Success always arrives as null, and
 * nothing happens when no caller listener was given.
 */
final class AutoLoginResultForwarder
  implements ApiEventListener<Object>
{
  final AutoLoginListener outer;
  
  AutoLoginResultForwarder(AutoLoginListener paramAutoLoginListener)
  {
    this.outer = paramAutoLoginListener;
  }
  
  @Override
  public final void onDataReceived(Object paramObject)
  {
    if (this.outer.listener != null) {
      this.outer.listener.onDataReceived(null);
    }
  }
  
  @Override
  public final void onException(String s, String s1)
  {
    if (this.outer.listener != null) {
      this.outer.listener.onException(s, s1);
    }
  }
  
  @Override
  public final void onProgress(Object paramObject, int paramInt) {}
}
