/*
 * Keeps the suspended state of a UtilsKt.loadCachedWallet call: the WalletCacheHolder, the resumed
 * value and the step counter.
 */
package app.payroll;

import com.veltero.app.usecases.cache.holders.WalletCacheHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.util.UtilsKt;

public final class WalletCacheContinuation extends ContinuationImpl {
  public WalletCacheHolder holder;
  
  public Object result;
  
  public int label;
  
  public WalletCacheContinuation(Continuation completion) {
    super(completion);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters loadCachedWallet with this object.
    this.label |= Integer.MIN_VALUE;
    return UtilsKt.loadCachedWallet(null, this);
  }
}
