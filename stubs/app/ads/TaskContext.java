// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the context a signal task runs in.
package app.ads;

public class TaskContext {
}
