/*
 * Packs several unrelated behaviours into one value type: a GMAC-style message authentication code
 * over a GCM cipher or a GMac, a digest-based key derivation, fixed lookup tables of HTTP header
 * entries, a holder for block ciphers, an alert dialog builder, and UI and HTTP/2 callbacks that
 * forward an integer to a stored listener. Each constructor sets kind, target and arg together.
 * The methods cast target to the type their role expects, so calling a method meant for another
 * role casts target to the wrong type. The dialog role keeps an AlertParams in target and builds a
 * fresh dialog from it on each create call.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import app.dispatch.BlockCipher;
import bytes.ByteUtil;
import cipher.CipherUtil;
import com.veltero.app.generated.callback.ActionInputChanged$Listener;
import com.veltero.app.generated.callback.AfterTextChanged$Listener;
import com.veltero.app.generated.callback.EditListener$Listener;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnItemSelectedListener$Listener;
import com.veltero.app.generated.callback.OnTabItemSelect$Listener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import digests.DigestAdapter;
import app.platform.NavigationHelper;
import mathutil.MathUtil;
import modes.GCMBlockCipher;
import modes.GMac;
import params.AeadParameters;
import params.KeyParameter;
import params.ParametersWithIV;
import spec.DigestSpec;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.k2_2;
import io.netty.handler.codec.http2.h2_2;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.x_2;

// One object serving several roles; kind selects which one and how target is used.
public class ReferenceEntry implements 
com.veltero.app.ui.views.ActionInputChanged, com.veltero.app.ui.views.AfterTextChanged,
com.veltero.app.bindings.EditListener, com.veltero.app.ui.views.HeaderAction,
com.veltero.app.bindings.OnItemSelectedListener, listen.ViewListener,
com.veltero.app.bindings.OnTabItemSelect, dispatch.TabSelectListener, io.grpc.netty.shaded.io.netty.handler.codec.http2.l2_2,
io.netty.handler.codec.http2.i2_2, org.bouncycastle.crypto.Mac{

    /**
     * Integer payload whose meaning depends on the role: MAC size in bits for the GMAC roles,
     * required key length and output length for the digest role, index mask for the header tables,
     * theme for the dialog, and the id that the callbacks forward.
     */
    public final int arg;
    /**
     * Unlike the other fields this is not final; the switches here treat only 3 and 18 specially,
     * and every other value takes the default branch.
     */
    public int kind;
    /**
     * Its real type depends only on which constructor ran, so every method that uses it casts it
     * first.
     */
    public final Object target;

    /**
     * Argument order matters: the first int becomes arg and the second becomes kind, so new
     * ReferenceEntry(5, 3, listener) gives an action callback that reports 5.
     */
    public ReferenceEntry(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    /**
     * The array reference itself is stored, so later changes to its elements are seen through
     * target.
     */
    public ReferenceEntry(int i, int i2, Object[] objArr) {
        this.kind = i2;
        this.arg = i;
        this.target = objArr;
    }

    @Override
    public final void update(byte b) {
        try {
            switch (this.kind) {
                case 18:
                    // A single byte is taken as associated data, the same as the array form.
                    ((GCMBlockCipher) this.target).processAADBytes(0, new byte[]{b}, 1);
                    return;
                // For kinds other than 18 the byte is appended directly to the GMac's aadOut
                // buffer instead of going through processAADBytes.
                default:
                    ((GMac) this.target).aadOut.write(b);
                    return;
            }
        } catch (Throwable thrown) {
            // passes checked exceptions from the buffer calls through unchanged
            throw rethrow(thrown);
        }
    }

    @Override
    public final void update(byte[] bArr, int i, int i2) {
        // Any kind other than 18 treats target as a GMac. Arguments go in the order offset, array,
        // length.
        switch (this.kind) {
            case 18:
                ((GCMBlockCipher) this.target).processAADBytes(i, bArr, i2);
                return;
            default:
                ((GMac) this.target).processAADBytes(i, bArr, i2);
                return;
        }
    }

    /**
     * Writes the tag into bArr from offset i and returns the count written. An x_2 failure becomes
     * an IllegalStateException that keeps only the original exception's text, not its type.
     */
    @Override
    public final int doFinal(byte[] bArr, int i) {
        switch (this.kind) {
            case 18:
                try {
                    return ((GCMBlockCipher) this.target).doFinal(bArr, i);
                } catch (x_2 e) {
                    throw new IllegalStateException(e.toString());
                }
            default:
                try {
                    GMac gMac = (GMac) this.target;
                    return gMac.doFinal(bArr, i);
                } catch (x_2 e2) {
                    throw new IllegalStateException(e2.toString());
                }
        }
    }

    /**
     * Only ParametersWithIV is accepted, and its inner parameters must be a KeyParameter or the
     * cast fails. The IV becomes the nonce, arg becomes the MAC size in bits and the associated
     * text starts as null, so the 128-bit default gives a 16-byte tag.
     */
    @Override
    public final void init(CipherParameters cipherParameters) {
        switch (this.kind) {
            case 18:
                if (cipherParameters instanceof ParametersWithIV) {
                    ParametersWithIV parametersWithIV = (ParametersWithIV) cipherParameters;
                    byte[] bArr = parametersWithIV.iv;
                    KeyParameter keyParameter = (KeyParameter) parametersWithIV.parameters;
                    ((GCMBlockCipher) this.target).init(true, new AeadParameters(keyParameter, this.arg, bArr, null));
                    return;
                }
                // The message says GMAC for kind 18 and KGMAC for other kinds, which matches the
                // suffixes from getAlgorithmName.
                throw new IllegalArgumentException("GMAC requires ParametersWithIV");
            default:
                if (cipherParameters instanceof ParametersWithIV) {
                    ParametersWithIV parametersWithIV2 = (ParametersWithIV) cipherParameters;
                    byte[] bArr2 = parametersWithIV2.iv;
                    KeyParameter keyParameter2 = (KeyParameter) parametersWithIV2.parameters;
                    GMac gMac = (GMac) this.target;
                    gMac.init(true, new AeadParameters(keyParameter2, this.arg, bArr2, null));
                    return;
                }
                throw new IllegalArgumentException("KGMAC requires ParametersWithIV");
        }
    }

    /**
     * Kind 18 resets the cipher with true passed; other kinds call clear on the GMac.
     */
    @Override
    public final void reset() {
        switch (this.kind) {
            case 18:
                ((GCMBlockCipher) this.target).reset(true);
                return;
            default:
                ((GMac) this.target).clear();
                return;
        }
    }

    /**
     * The suffix -GMAC marks kind 18 and -KGMAC marks every other kind. Both branches pass the
     * underlying cipher and a fresh builder to the same helper.
     */
    @Override
    public final String getAlgorithmName() {
        switch (this.kind) {
            case 18:
                StringBuilder sb = new StringBuilder();
                return com.fasterxml.jackson.databind.node.a.o(((GCMBlockCipher) this.target).underlyingCipher, sb, "-GMAC");
            default:
                StringBuilder sb2 = new StringBuilder();
                return com.fasterxml.jackson.databind.node.a.o(((GMac) this.target).underlyingCipher, sb2, "-KGMAC");
        }
    }

    /**
     * Both branches use integer division, so 128 bits gives 16 bytes and 100 bits would give 12.
     */
    @Override
    public final int getMacSize() {
        switch (this.kind) {
            case 18:
                return this.arg / 8;
            default:
                return this.arg / 8;
        }
    }

    /**
     * Sets up a GMAC over the given GCM cipher with a 128-bit tag, so getMacSize returns 16.
     */
    public ReferenceEntry(GCMBlockCipher g) {
        this.kind = 18;
        this.target = g;
        this.arg = 128;
    }

    /**
     * Requires a key of exactly arg bytes and a second input of exactly 32 bytes, then calls
     * computeMac with the constant 3. With arg at 32, a 32-byte key and a 32-byte address give a
     * 32-byte result.
     */
    public final byte[] deriveKey(byte[] bArr, byte[] bArr2) {
        if (bArr.length != this.arg) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (bArr2.length == 32) {
            return computeMac(bArr, 3, bArr2);
        }
        throw new IllegalArgumentException("wrong address length");
    }

    /**
     * Feeds three parts into the one digest held in target, in a fixed order: the
     * ByteUtil.encodeLength output for arg and i, then the key, then the second input. Any change
     * to that order changes the result. The output buffer is always arg bytes long. A k0_2 digest
     * gets a call to a with 0, the buffer and arg; any other digest gets doFinal at offset 0.
     */
    public final byte[] computeMac(byte[] bArr, int i, byte[] bArr2) {
        byte[] encodeLength = ByteUtil.encodeLength(this.arg, i);
        ((Digest) this.target).update(encodeLength, 0, encodeLength.length);
        ((Digest) this.target).update(bArr, 0, bArr.length);
        ((Digest) this.target).update(bArr2, 0, bArr2.length);
        byte[] bArr3 = new byte[this.arg];
        if (((Digest) this.target) instanceof org.bouncycastle.crypto.k0_2) {
            ((org.bouncycastle.crypto.k0_2) this.target).a(0, bArr3, this.arg);
        } else {
            ((Digest) this.target).doFinal(bArr3, 0);
        }
        return bArr3;
    }

    /**
     * A null spec is rejected before it is wrapped. Here arg sets both the key length that
     * deriveKey checks and the output length of computeMac.
     */
    public ReferenceEntry(DigestSpec digest, int i) {
        this.kind = 20;
        if (digest != null) {
            this.target = DigestAdapter.wrap(digest);
            this.arg = i;
        } else {
            throw new NullPointerException("digest == null");
        }
    }

    @Override
    public final void c(h2_2 item) {
        io.netty.handler.codec.http2.j0_2 state = (io.netty.handler.codec.http2.j0_2) ((io.grpc.netty.shaded.io.netty.handler.codec.http2.k0_2) this.target).d;
        // static read that makes sure the class is initialised
        int ignored = io.netty.handler.codec.http2.j0_2.h;
        state.d(item).d(this.arg);
    }

    /**
     * This is the shaded counterpart of c: it needs a k0_2 whose d field holds an l0_2, and arg is
     * passed on after the item.
     */
    @Override
    public final void i(k2_2 item) {
        io.grpc.netty.shaded.io.netty.handler.codec.http2.l0_2 state = (io.grpc.netty.shaded.io.netty.handler.codec.http2.l0_2) ((io.grpc.netty.shaded.io.netty.handler.codec.http2.k0_2) this.target).d;
        // static read that makes sure the class is initialised
        int ignored = io.grpc.netty.shaded.io.netty.handler.codec.http2.l0_2.h;
        state.e(item).d(this.arg);
    }

    /**
     * Builds a lookup table with no probing. NavigationHelper.tableSize gives the slot count, and
     * arg keeps that count minus one as a bit mask. Each entry's slot is its key's hash shifted
     * right by 6 bits and then masked: with 8 slots, a hash of 448 goes to slot 7. Two entries
     * that land in the same slot throw an exception naming both keys. An empty input leaves every
     * slot null.
     */
    public ReferenceEntry(io.grpc.netty.shaded.io.netty.handler.codec.http.c0_2[] headerEntryArr) {
        this.kind = 14;
        int tableSize = NavigationHelper.tableSize(headerEntryArr.length);
        this.target = new io.grpc.netty.shaded.io.netty.handler.codec.http.c0_2[tableSize];
        this.arg = tableSize - 1;
        for (io.grpc.netty.shaded.io.netty.handler.codec.http.c0_2 headerEntry : headerEntryArr) {
            int i = (headerEntry.a.hashCode() >>> 6) & this.arg;
            if (((io.grpc.netty.shaded.io.netty.handler.codec.http.c0_2[]) this.target)[i] == null) {
                ((io.grpc.netty.shaded.io.netty.handler.codec.http.c0_2[]) this.target)[i] = headerEntry;
            } else {
                throw new IllegalArgumentException("index " + i + " collision between values: [" + ((io.grpc.netty.shaded.io.netty.handler.codec.http.c0_2[]) this.target)[i].a + ", " + headerEntry.a + ']');
            }
        }
    }

    /**
     * Uses the same slot scheme as the shaded table, but takes its size from
     * MathUtil.roundUpToPowerOfTwo. Two entries with equal keys always throw, because they share a
     * hash and therefore a slot.
     */
    public ReferenceEntry(io.netty.handler.codec.http.c0_2[] headerEntryArr) {
        this.kind = 16;
        int roundUpToPowerOfTwo = MathUtil.roundUpToPowerOfTwo(headerEntryArr.length);
        this.target = new io.netty.handler.codec.http.c0_2[roundUpToPowerOfTwo];
        this.arg = roundUpToPowerOfTwo - 1;
        for (io.netty.handler.codec.http.c0_2 headerEntry : headerEntryArr) {
            int i = (headerEntry.a.hashCode() >>> 6) & this.arg;
            if (((io.netty.handler.codec.http.c0_2[]) this.target)[i] == null) {
                ((io.netty.handler.codec.http.c0_2[]) this.target)[i] = headerEntry;
            } else {
                throw new IllegalArgumentException("index " + i + " collision between values: [" + ((io.netty.handler.codec.http.c0_2[]) this.target)[i].a + ", " + headerEntry.a + ']');
            }
        }
    }

    /**
     * The trailing int is ignored.
     */
    public ReferenceEntry(int i, BlockCipher blockCipher, int i2) {
        this(i, blockCipher);
    }

    /**
     * Keeps one cipher in a one-element array, with arg left as given.
     */
    public ReferenceEntry(int i, BlockCipher blockCipher) {
        this.kind = 12;
        this.arg = i;
        this.target = new BlockCipher[]{blockCipher};
    }

    /**
     * The themed context uses the resolved theme, while arg keeps the value as passed and create
     * later hands that value to AlertDialog2.
     */
    public ReferenceEntry(Context context, int arg) {
        this.kind = 0;
        this.target = new AlertParams(new ContextThemeWrapper(context, AlertDialog2.resolveTheme(context, arg)));
        this.arg = arg;
    }

    /**
     * Resolves the default theme first and passes the result to the two-argument form, which
     * resolves it again.
     */
    public ReferenceEntry(Context context) {
        this(context, AlertDialog2.resolveTheme(context, 0));
    }

    /**
     * Copies the stored params onto the new dialog's controller and returns a new dialog on every
     * call.
     */
    public AlertDialog2 create() {
        AlertDialog2 alertDialog2 = new AlertDialog2(((AlertParams) this.target).context, this.arg);
        AlertParams alertParams = (AlertParams) this.target;
        AlertController alertController = alertDialog2.controller;
        View view = alertParams.customTitleView;
        // A custom title view takes the place of both the title and the icon, which are then
        // skipped.
        if (view != null) {
            alertController.customTitleView = view;
        } else {
            CharSequence charSequence = alertParams.title;
            if (charSequence != null) {
                alertController.title = charSequence;
                TextView textView = alertController.titleView;
                // When the view is not created yet, only the controller's field is set.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = alertParams.icon;
            if (drawable != null) {
                alertController.icon = drawable;
                // iconId is reset to 0 so that only the drawable is recorded.
                alertController.iconId = 0;
                ImageView imageView = alertController.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    alertController.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = alertParams.message;
        if (charSequence2 != null) {
            alertController.message = charSequence2;
            TextView textView2 = alertController.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = alertParams.positiveButtonText;
        if (charSequence3 != null) {
            // -1 and -2 are the DialogInterface ids for the positive and negative buttons.
            alertController.setButton(-1, charSequence3, alertParams.positiveButtonListener);
        }
        CharSequence charSequence4 = alertParams.negativeButtonText;
        if (charSequence4 != null) {
            alertController.setButton(-2, charSequence4, alertParams.negativeButtonListener);
        }
        // A list view is inflated from the controller's list layout only when an adapter is set.
        // The checked item and the click handler are set up along with it.
        if (alertParams.adapter != null) {
            AlertController$RecycleListView recycleListView = (AlertController$RecycleListView) alertParams.inflater.inflate(alertController.listLayout, null);
            int i = alertParams.isSingleChoice ? alertController.multiChoiceItemLayout : alertController.singleChoiceItemLayout;
            ListAdapter listAdapter = alertParams.adapter;
            if (listAdapter == null) {
                listAdapter = new ItemAdapter(alertParams.context, i, android.R.id.text1, null);
            }
            alertController.adapter = listAdapter;
            alertController.checkedItem = alertParams.checkedItem;
            if (alertParams.onItemClickListener != null) {
                // The click handler receives both the params and the controller, with 0 as its
                // first argument.
                recycleListView.setOnItemClickListener(new ItemClickHandler(0, alertParams, alertController));
            }
            if (alertParams.isSingleChoice) {
                // Mode 1 is ListView's single-choice mode.
                recycleListView.setChoiceMode(1);
            }
            alertController.listView = recycleListView;
        }
        View view2 = alertParams.view;
        if (view2 != null) {
            alertController.view = view2;
            // Setting a custom view also clears any earlier spacing settings.
            alertController.viewSpacingLeft = 0;
            alertController.viewSpacingSpecified = false;
        }
        // These four settings are the same for every dialog built here, whatever the params hold.
        alertDialog2.setCancelable(true);
        alertDialog2.setCanceledOnTouchOutside(true);
        alertDialog2.setOnCancelListener(null);
        alertDialog2.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = alertParams.onKeyListener;
        // A key listener is set only when the params supply one.
        if (onKeyListener != null) {
            alertDialog2.setOnKeyListener(onKeyListener);
        }
        return alertDialog2;
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 3:
                ((ActionInputChanged$Listener) this.target)._internalCallbackOnAction1(this.arg);
                return;
            default:
                ((HeaderAction$Listener) this.target)._internalCallbackOnAction(this.arg);
                return;
        }
    }

    /**
     * arg identifies which binding fired and is passed ahead of the new text.
     */
    @Override
    public final void onChange(String text) {
        ((AfterTextChanged$Listener) this.target)._internalCallbackOnChange1(this.arg, text);
    }

    @Override
    public final void onEvent(String text) {
        ((EditListener$Listener) this.target)._internalCallbackOnEvent(this.arg, text);
    }

    @Override
    public final boolean onSheetClick(View view) {
        ((BottomSheetBehavior) this.target).I(this.arg);
        return true;
    }

    /**
     * The listener receives arg first and then the selected position.
     */
    @Override
    public final void onItemSelectedListener(int position) {
        ((OnItemSelectedListener$Listener) this.target)._internalCallbackOnItemSelectedListener(this.arg, position);
    }

    /**
     * The listener receives arg first and then the selected item.
     */
    @Override
    public final void onItemSelect(int item) {
        ((OnTabItemSelect$Listener) this.target)._internalCallbackOnItemSelect(this.arg, item);
    }

    /**
     * Delegates with 0 as the extra int.
     */
    public ReferenceEntry(BlockCipher blockCipher, BlockCipher blockCipher2) {
        this(blockCipher, blockCipher2, 0);
    }

    /**
     * The int is ignored, so arg is always 62; both ciphers are stored in the order given.
     */
    public ReferenceEntry(BlockCipher blockCipher, BlockCipher blockCipher2, int i) {
        this.kind = 12;
        this.arg = 62;
        this.target = new BlockCipher[]{blockCipher, blockCipher2};
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The method
     * never returns normally; its RuntimeException return type only lets callers write throw
     * rethrow(thrown).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
