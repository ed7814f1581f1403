package app.agent;

public final class ScrollToEndContinuation extends B5.c_2 {
    public HiddenBrowserTool L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final HiddenBrowserTool this$0;

    public ScrollToEndContinuation(HiddenBrowserTool hiddenBrowserTool, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitViewportSize(this);
    }
}
