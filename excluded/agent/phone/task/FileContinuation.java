/*
 * Keeps fields for a WhatsAppController.runWebTask call, such as the tool name, its arguments, an
 * AgentHost report and a directory. invokeSuspend saves the raw result, sets the top bit of label
 * and calls runWebTask(null, null, this) again.
 */
package agent.phone.task;

import agent.AgentHost;

import java.io.File;

public final class FileContinuation extends A5.c_2 {
  public Object data;

  public k6.w_2 arguments;

  public String tool;

  public AgentHost report;

  public File dir;

  public Object rawResult;

  public int label;

  public final WhatsAppController owner;

  public FileContinuation(WhatsAppController owner, y5.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.rawResult = result;
    this.label = this.label | Integer.MIN_VALUE;
    return this.owner.runWebTask(null, null, this);
  }
}
