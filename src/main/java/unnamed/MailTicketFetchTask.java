/*
 * Starts the ticket login chain for one email on whichever thread runs it: the email is formatted
 * into an account name, then a mail ticket is requested through MailRpcClient's service. The reply
 * goes to MailTicketLoginListener, and later steps of the chain read this task's callback and
 * agentMode.
 */
package unnamed;

final class MailTicketFetchTask
  implements Runnable
{
  final String email;
  final SpaceResultCallback callback;
  final boolean agentMode;
  
  MailTicketFetchTask(String email, SpaceResultCallback callback, boolean agentMode)
  {
    this.email = email;
    this.callback = callback;
    this.agentMode = agentMode;
  }
  
  @Override
  public final void run()
  {
    String accountName = AccountNameFormatter.format(this.email);
    MailRpcClient rpcClient = MailRpcClient.getInstance();
    MailTicketLoginListener ticketListener = new MailTicketLoginListener(this, accountName);
    MailLogger.log("MailRPC", "getDingTalkMailTicket");
    MailRpcCallback rpcCallback = new MailRpcCallback(rpcClient, "getDingTalkMailTicket", ticketListener);
    rpcClient.service.getMailTicketV2(rpcCallback);
  }
}
