package unnamed;

/**
 * Starts ticket login by formatting the email, then requesting a ticket. The rest of the chain
 * reports through callback.
 */
final class MailTicketFetchTask
  implements Runnable
{
  final String email;
  final SpaceResultCallback callback;
  final boolean agentMode;
  
  MailTicketFetchTask(String paramString, SpaceResultCallback paramSpaceResultCallback, boolean paramBoolean)
  {
    this.email = paramString;
    this.callback = paramSpaceResultCallback;
    this.agentMode = paramBoolean;
  }
  
  @Override
  public final void run()
  {
    String str = AccountNameFormatter.format(this.email);
    MailRpcClient localMailRpcClient = MailRpcClient.getInstance();
    // The listener receives the formatted name, not the raw email.
    MailTicketLoginListener ticketListener = new MailTicketLoginListener(this, str);
    MailLogger.log("MailRPC", "getDingTalkMailTicket");
    MailRpcCallback rpcCallback = new MailRpcCallback(localMailRpcClient, "getDingTalkMailTicket", ticketListener);
    localMailRpcClient.service.getMailTicketV2(rpcCallback);
  }
}
