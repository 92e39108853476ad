/*
 * Relays the result of the ticket login started by AutoLoginListener to that listener's caller:
 * success is reported as onDataReceived(null), dropping the received data, and errors pass through
 * with code and reason unchanged; a null caller listener makes both a no-op.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

final class AutoLoginResultForwarder
  implements ApiEventListener<Object>
{
  final AutoLoginListener outer;
  
  AutoLoginResultForwarder(AutoLoginListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final void onDataReceived(Object data)
  {
    if (this.outer.listener != null) {
      this.outer.listener.onDataReceived(null);
    }
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    if (this.outer.listener != null) {
      this.outer.listener.onException(code, reason);
    }
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}
