/*
 * Runs one clock request over the socket layer. execute builds a ClockCall from the holder's
 * connection and from a call that the holder's factory creates with the inherited requestOptions.
 * It attaches a listener and submits the call to SocketManager. An error reports a GET_CLOCK
 * failure to the inherited callback, and any response only signals success without its contents
 * being read.
 */
package unnamed;

public class GetClockTask extends ClockTaskBase {
    public final ClockRequestHolder holder;

    @Override
    public void execute() {
        Logger3.instance.info("GetClockTask", "Running get clock task...");
        BaseRequest<ClockService.ClockResponse, ClockCall> call = new ClockCall(this.holder.connection, this.holder.callFactory.create(requestOptions), requestOptions);
        call.addListener(new Listener<ClockService.ClockResponse>() {
            @Override
            public void onError() {
                GetClockTask.this.callback.onFailure(ErrorCode.GET_CLOCK, new Exception("get clock error"));
            }

            @Override
            public void onResponse(ClockService.ClockResponse response) {
                GetClockTask.this.callback.onSuccess();
            }
        });
        SocketManager.getInstance().submit(call);
    }

    public GetClockTask(ClockRequestHolder holder) {
        this.holder = holder;
    }
}
