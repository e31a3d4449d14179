// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the result of an SDK operation.
package app.ads;

public class OperationResult {
}
