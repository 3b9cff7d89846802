/*
 * Reacts to splash initialization states. Once the state is COMPLETE, it reads the launching
 * intent and sends the activity's view model to exactly one destination. A deep link wins first:
 * it uses the link's "url" query parameter or, failing that, the whole intent data as a URL. If no
 * link resolves, a "txHash" or "transactionId" extra opens the transaction with the full extras
 * bundle; otherwise the wallet opens. Every other state is ignored and just returns Unit.
 */
package com.veltero.app.ui.activity.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Result;
import kotlin.ResultKt;

import java.net.URL;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SplashStateCollector implements FlowCollector {
    public final SplashActivity activity;

    public SplashStateCollector(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        if (((InitState) obj) == InitState.COMPLETE) {
            // Prefer the "url" query parameter, otherwise use the whole deep link
            try {
                Result.Companion companion = Result.Companion;
                Intent intent = this.activity.getIntent();
                Uri data = intent == null ? null : intent.getData();
                if (data == null || (obj2 = data.getQueryParameter("url")) == null) {
                    // Any throw in this block becomes a failure. With no intent data,
                    // String.valueOf gives "null", which new URL rejects with
                    // MalformedURLException; a null intent makes this line throw as well.
                    // Uri.getQueryParameter also throws for a non-hierarchical URI.
                    obj2 = new URL(String.valueOf(this.activity.getIntent().getData())).toString();
                }
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                obj2 = ResultKt.createFailure(th);
            }
            // A result of type Result.Failure from either branch counts as no link, so the later checks fall
            // through to the transaction or wallet case.
            if (obj2 instanceof Result.Failure) {
                obj2 = null;
            }
            String str = (String) obj2;
            Intent intent2 = this.activity.getIntent();
            Bundle bundle = null;
            Bundle extras = intent2 == null ? null : intent2.getExtras();
            String string = extras == null ? null : extras.getString("txHash");
            // The "transactionId" extra is read only when "txHash" is absent. Either one only
            // selects the branch, since openTransaction receives the whole extras bundle rather
            // than the id.
            if (string == null) {
                Intent intent3 = this.activity.getIntent();
                if (intent3 == null) {
                    bundle = null;
                } else {
                    bundle = intent3.getExtras();
                }
                string = bundle == null ? null : bundle.getString("transactionId");
            }
            if (str != null) {
                this.activity.getViewModel().openLink(str);
            } else if (string != null) {
                SplashActivityContract.ViewModel viewModel = this.activity.getViewModel();
                Intent intent4 = this.activity.getIntent();
                viewModel.openTransaction(intent4 == null ? null : intent4.getExtras());
            } else {
                this.activity.getViewModel().openWallet();
            }
        }
        return Unit.INSTANCE;
    }
}
