/*
 * Single-method callback interface that receives an OperationResult.
 */
package app.ads;

public interface ResultCallback {
    void onResult(OperationResult result);
}
