/*
 * Bundles three general fields whose meaning depends on kind, so one type serves several roles: a
 * complex color from an XML resource (kind 0, a Shader or a ColorStateList with its current
 * color), a stack-trace trimmer (1), a parsed HTTP status line (3), stream visitors for two HTTP/2
 * stacks (4 and 6 close streams, others update stream state), a streaming ASN.1 reader (8), a
 * named service (9), PKIX parameters (10), and a weak BigInteger set with a ring buffer.
 * Constructors and factories fill payload, extra and value for one kind, and each method casts
 * them back on that assumption.
 */
package app.codec;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import com.google.android.gms.internal.measurement.r4;
import com.squareup.okhttp.Protocol;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.k2_2;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.l2_2;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.o1_2;
import io.netty.handler.codec.http2.g0_2;
import io.netty.handler.codec.http2.h0_2;
import io.netty.handler.codec.http2.h2_2;
import io.netty.handler.codec.http2.i2_2;
import io.netty.handler.codec.http2.l1_2;
import io.netty.handler.codec.http2.n1_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.ProtocolException;
import java.security.cert.PKIXBuilderParameters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.xmlpull.v1.XmlPullParserException;

import app.binding2.ViewBindings;

import asn1.Asn1Exception;
import asn1.Asn1InputStream;
import asn1.BerTaggedParser;
import asn1.BitStringParser;
import asn1.ConstructedParser;
import asn1.DefiniteLengthStream;
import asn1.DlTaggedParser;
import asn1.Encodable;
import asn1.EncodableSequence;
import asn1.EncodableVector;
import asn1.OctetStringParser;
import asn1.PagingOwner;
import asn1.PrimitiveBitStringParser;
import asn1.ProposalDialogBindingBase;
import asn1.SessionEvents;
import asn1.TaggedObject;

import blocks.BlockSource;
import blocks.BlockWriter;

import dynamite.loader.StackTraceTrimmer;

import pkix.ExtendedParameters;
import pkix.ExtendedParametersBuilder;

import styles.Styleable;

import trimming.TrimmingStrategy;

public final class TaggedHolder implements TrimmingStrategy, l2_2, i2_2, org.bouncycastle.crypto.j_2
{
    /**
     * Chosen once at construction; c, i and toString switch on it, and it tells which casts of
     * payload and extra hold.
     */
    public final int kind;
    public Object payload;
    public Object extra;
    /**
     * Reused per role: current color, trimming limit, status code, stream-id threshold, length
     * limit, ring-buffer index or maximum path length.
     */
    public int value;

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 12 leaves payload and extra null and value 0; any other kind gets the weak map and
        // 8-slot array that add expects.
        if (kind != 12) {
            this.payload = new WeakHashMap<>();
            this.extra = new BigInteger[8];
            this.value = 0;
        }
    }

    /**
     * When the third argument's static type is Serializable, as with parseStatusLine's String and
     * readObject's byte[][], Java picks this overload over the (Object, int, Object, int) one, so
     * the third argument lands in extra.
     */
    public TaggedHolder(Object payload, int value, Serializable extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
        this.extra = extra;
    }

    public TaggedHolder(int value, int kind, Object extra) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
    }

    public TaggedHolder(int value, String serviceName, CryptoServicePurpose purpose) {
        this.kind = 9;
        this.value = value;
        this.payload = serviceName;
        this.extra = purpose;
    }

    /**
     * Same argument shapes as the Serializable overload but with payload and extra swapped; it is
     * reached only when the third argument is not statically Serializable.
     */
    public TaggedHolder(Object extra, int value, Object payload, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
        this.payload = payload;
    }

    public TaggedHolder(Object payload, Object extra, int value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.value = value;
    }

    public TaggedHolder(PKIXBuilderParameters parameters) {
        this.kind = 10;
        this.value = 5;
        this.extra = new HashSet<>();
        this.payload = (new ExtendedParametersBuilder(parameters)).build();
        // Overwrites the 5 set above, so value ends as the parameters' maximum path length.
        this.value = parameters.getMaxPathLength();
    }

    public TaggedHolder(ExtendedParameters parameters) {
        this.kind = 10;
        this.value = 5;
        this.extra = new HashSet<>();
        this.payload = parameters;
    }

    public TaggedHolder(TrimmingStrategy[] strategies) {
        this.kind = 1;
        // 1024 is the length trimStackTrace aims for; the StackTraceTrimmer in extra is its
        // fallback when the strategies in payload leave a longer trace.
        this.value = 1024;
        this.payload = strategies;
        this.extra = new StackTraceTrimmer(1024, 1, 0);
    }

    // Remembers the number weakly and keeps the last few in a ring buffer.
    public final synchronized void add(BigInteger number) {
        ((Map) this.payload).put(number, Boolean.TRUE);
        BigInteger[] recent = (BigInteger[]) this.extra;
        // With the 8-slot array, index 7 writes slot 7 and wraps to 0, so the ninth number
        // overwrites the first; the weak map holds older numbers only while something else
        // references them.
        recent[this.value] = number;
        this.value = (this.value + 1) % recent.length;
    }

    public final boolean hasStatefulColor() {
        ColorStateList colors;
        // Only the ColorStateList form, built with a null payload, can be stateful; a holder from
        // a gradient always returns false.
        if ((Shader) this.payload == null) {
            colors = (ColorStateList) this.extra;
            if (colors != null && colors.isStateful()) {
                return true;
            }
        }

        return false;
    }

    public static TaggedHolder inflateGradient(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int eventType;
        // Skips events until the first START_TAG (2) or END_DOCUMENT (1).
        do {
            eventType = parser.next();
        } while (eventType != 2 && eventType != 1);

        if (eventType == 2) {
            String name = parser.getName();
            // Forces a NullPointerException if the parser reports no name.
            name.getClass();
            if (!name.equals("gradient")) {
                if (!name.equals("selector")) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
                }

                // A selector yields a holder with no shader, the ColorStateList in extra and its
                // default color as the current value.
                ColorStateList colors = ColorStateListInflater.inflate(resources, parser, attrs, theme);
                return new TaggedHolder(null, colors, colors.getDefaultColor(), 0);
            }

            name = parser.getName();
            if (!name.equals("gradient")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name);
            }

            TypedArray array = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, attrs, Styleable.gradientColor);
            // Each attribute is read only when present on the parser and otherwise defaults to 0;
            // the index passed to the TypedArray is the attribute's position in
            // Styleable.gradientColor.
            float startX = !ViewBindings.hasAttribute(parser, "startX") ? 0.0F : array.getFloat(8, 0.0F);
            float startY = !ViewBindings.hasAttribute(parser, "startY") ? 0.0F : array.getFloat(9, 0.0F);
            float endX = !ViewBindings.hasAttribute(parser, "endX") ? 0.0F : array.getFloat(10, 0.0F);
            float endY = !ViewBindings.hasAttribute(parser, "endY") ? 0.0F : array.getFloat(11, 0.0F);
            float centerX = !ViewBindings.hasAttribute(parser, "centerX") ? 0.0F : array.getFloat(3, 0.0F);
            float centerY = !ViewBindings.hasAttribute(parser, "centerY") ? 0.0F : array.getFloat(4, 0.0F);
            int type = !ViewBindings.hasAttribute(parser, "type") ? 0 : array.getInt(2, 0);
            int startColor = !ViewBindings.hasAttribute(parser, "startColor") ? 0 : array.getColor(0, 0);
            // Kept separately so that, without item tags, a three-color rather than two-color
            // gradient is built.
            boolean hasCenterColor = ViewBindings.hasAttribute(parser, "centerColor");
            int centerColor = !ViewBindings.hasAttribute(parser, "centerColor") ? 0 : array.getColor(7, 0);
            int endColor = !ViewBindings.hasAttribute(parser, "endColor") ? 0 : array.getColor(1, 0);
            int tileMode = !ViewBindings.hasAttribute(parser, "tileMode") ? 0 : array.getInt(6, 0);
            float gradientRadius = !ViewBindings.hasAttribute(parser, "gradientRadius") ? 0.0F : array.getFloat(5, 0.0F);
            array.recycle();

            // Children sit one level below the gradient, e.g. a gradient at depth 1 gives
            // innerDepth 2, and its closing tag at depth 1 ends the loop.
            int innerDepth = parser.getDepth() + 1;
            ArrayList offsets = new ArrayList<>(20);
            ArrayList itemColors = new ArrayList<>(20);
            while (true) {
                int next = parser.next();
                if (next == 1) {
                    break;
                }
                int depth = parser.getDepth();
                if (depth < innerDepth && next == 3) {
                    break;
                }
                // Item start tags deeper than innerDepth are ignored.
                if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                    TypedArray itemArray = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, attrs, Styleable.gradientColorItem);
                    boolean hasColor = itemArray.hasValue(0);
                    boolean hasOffset = itemArray.hasValue(1);
                    // Both attributes are mandatory per item; a missing one aborts the whole
                    // inflation.
                    if (!hasColor || !hasOffset) {
                        throw new XmlPullParserException(parser.getPositionDescription()
                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                    }
                    int color = itemArray.getColor(0, 0);
                    float offset = itemArray.getFloat(1, 0.0F);
                    itemArray.recycle();
                    // Colors and offsets are appended together so entry i of each list describes
                    // the same stop.
                    itemColors.add(Integer.valueOf(color));
                    offsets.add(Float.valueOf(offset));
                }
            }

            r4 stops;
            // Any item tag overrides startColor, centerColor and endColor entirely.
            if (itemColors.size() > 0) {
                stops = new r4(itemColors, offsets);
            } else {
                stops = null;
            }
            if (stops == null) {
                if (hasCenterColor) {
                    stops = new r4(startColor, centerColor, endColor);
                } else {
                    stops = new r4(startColor, endColor);
                }
            }

            Shader shader;
            // type 1 is radial, 2 is sweep and any other value, including the absent default 0, is
            // linear.
            if (type != 1) {
                if (type != 2) {
                    // tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP; the sweep
                    // gradient ignores it.
                    shader = new LinearGradient(startX, startY, endX, endY, (int[]) stops.b, (float[]) stops.c,
                            tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                } else {
                    shader = new SweepGradient(centerX, centerY, (int[]) stops.b, (float[]) stops.c);
                }
            } else {
                // Radial needs a positive radius; an absent attribute reads as 0 and is rejected
                // here.
                if (gradientRadius <= 0.0F) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.b, (float[]) stops.c,
                        tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            }
            return new TaggedHolder(shader, null, 0, 0);
        } else {
            // The document ended before any start tag.
            throw new XmlPullParserException("No start tag found");
        }
    }

    // Each entry starts 1080 slots after the previous one.
    public static void fillGradientTable(TaggedHolder holder, BlockSource source) {
        // extra receives the start offset of each entry and payload is the int array written into;
        // the loop runs once per element of extra, so three entries get offsets 0, 1080 and 2160.
        int[] offsets = (int[]) holder.extra;
        int offset = 0;

        for (int index = 0, length = offsets.length; index < length; index++) {
            ((int[]) holder.extra)[index] = offset;
            // Each write gets the same value and source and differs only in its offset.
            BlockWriter.write(holder.value, (int[]) holder.payload, offset, source);
            offset += 1080;
        }

    }

    public static TaggedHolder parseStatusLine(String line) throws ProtocolException {
        Protocol protocol;
        int codeStart;
        if (line.startsWith("HTTP/1.")) {
            int length = line.length();
            codeStart = 9;
            // After "HTTP/1." come the minor digit at index 7 and a space at index 8, so the code
            // starts at index 9.
            if (length < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }

            // Digit 0 gives HTTP/1.0, 1 gives HTTP/1.1, and any other character, e.g. in "HTTP/1.2
            // 200", is rejected.
            int minorVersion = line.charAt(7) - 48;
            if (minorVersion == 0) {
                protocol = Protocol.HTTP_1_0;
            } else {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(line));
                }

                protocol = Protocol.HTTP_1_1;
            }
        } else {
            if (!line.startsWith("ICY ")) {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }

            // ICY lines carry no version; they are treated as HTTP/1.0 with the code right after
            // "ICY ".
            codeStart = 4;
            protocol = Protocol.HTTP_1_0;
        }

        // Three characters must follow for the code, e.g. "HTTP/1.1 20" fails here.
        if (line.length() >= codeStart + 3) {
            int code;
            try {
                // Non-digit code characters end in the same ProtocolException as other malformed
                // lines.
                code = Integer.parseInt(line.substring(codeStart, codeStart + 3));
            } catch (NumberFormatException e) {
                StringBuilder error = new StringBuilder("Unexpected status line: ");
                error.append(line);
                throw new ProtocolException(error.toString());
            }

            int codeEnd = codeStart + 3;
            String message;
            if (line.length() > codeEnd) {
                // Text after the code must be separated by one space, so "HTTP/1.1 200OK" is
                // rejected.
                if (line.charAt(codeEnd) != ' ') {
                    StringBuilder error = new StringBuilder("Unexpected status line: ");
                    error.append(line);
                    throw new ProtocolException(error.toString());
                }

                message = line.substring(codeEnd + 1);
            } else {
                // A line ending right after the code, e.g. "ICY 200", gets an empty message.
                message = "";
            }

            // "HTTP/1.1 404 Not Found" yields HTTP_1_1, 404 and "Not Found", stored as payload,
            // value and extra.
            return new TaggedHolder(protocol, code, message, 3);
        } else {
            StringBuilder error = new StringBuilder("Unexpected status line: ");
            error.append(line);
            throw new ProtocolException(error.toString());
        }
    }

    @Override
    public final void c(h2_2 stream) {
        switch(this.kind){
            case 6:
                int streamId = ((io.netty.handler.codec.http2.j_2) stream).a;
                // Closes each visited stream whose id exceeds value, but only when the payload's d
                // returns true for that id.
                if (streamId > this.value && ((io.netty.handler.codec.http2.h_2) this.payload).d(streamId)) {
                    stream.close();
                }
                break;
            default:
                try {
                    if (false) {
                        throw (n1_2) null;
                    }
                    // Any other kind applies value to the visited stream's state via b and h,
                    // using the state object that extra's c returns for the stream.
                    g0_2 state = ((h0_2) this.extra).c(stream);
                    state.b(this.value);
                    state.h(this.value);
                } catch (n1_2 e) {
                    // Failures do not escape: the first creates the collector from its a field,
                    // and each failure, the first included, is added to its d list, so later
                    // streams are still visited.
                    if (this.payload == null) {
                        this.payload = new l1_2(e.a);
                    }

                    ((l1_2) this.payload).d.add(e);
                }
        }
    }

    @Override
    public final void i(k2_2 stream) {
        switch(this.kind){
            case 4:
                // Same logic as c for the shaded HTTP/2 stack, selected by kind 4 instead of 6.
                int streamId = ((io.grpc.netty.shaded.io.netty.handler.codec.http2.j_2) stream).a;
                if (streamId > this.value && ((io.grpc.netty.shaded.io.netty.handler.codec.http2.h_2) this.payload).d(streamId)) {
                    stream.close();
                }
                break;
            default:
                try {
                    if (false) {
                        throw (io.grpc.netty.shaded.io.netty.handler.codec.http2.q1) null;
                    }
                    io.grpc.netty.shaded.io.netty.handler.codec.http2.h0_2 state =
                            ((io.grpc.netty.shaded.io.netty.handler.codec.http2.i0_2) this.extra).c(stream);
                    state.b(this.value);
                    state.h(this.value);
                } catch (io.grpc.netty.shaded.io.netty.handler.codec.http2.q1 e) {
                    if (this.payload == null) {
                        this.payload = new o1_2(e.a);
                    }

                    ((o1_2) this.payload).d.add(e);
                }
        }
    }

    @Override
    public final String getServiceName() {
        // Valid only for kind 9, where payload holds the service name.
        return (String) this.payload;
    }

    public final Encodable readObject(int tag) throws IOException {
        InputStream input = (InputStream) this.payload;
        PagingOwner indefinite;
        if (input instanceof PagingOwner) {
            indefinite = (PagingOwner) input;
            indefinite.eofOnTerminator = false;
            indefinite.checkForEnd();
        }

        int tagNumber = Asn1InputStream.readTagNumber(tag, (InputStream) this.payload);
        // Tag numbers 3, 4, 8, 16 and 17 are the ones readLength is told may be constructed; value
        // is passed as the length limit.
        boolean constructedType = tagNumber == 3 || tagNumber == 4 || tagNumber == 16 || tagNumber == 17 || tagNumber == 8;
        int length = Asn1InputStream.readLength((InputStream) this.payload, this.value, constructedType);
        // A negative length marks indefinite-length encoding, which X.690 allows only with the
        // constructed bit (32) set.
        if (length < 0) {
            if ((tag & 32) == 0) {
                throw new IOException("indefinite-length primitive encoding encountered");
            } else {
                // The child holder reads from the same stream through a PagingOwner, shares the
                // extra buffers and keeps this holder's limit.
                indefinite = new PagingOwner((InputStream) this.payload, this.value);
                TaggedHolder parser = new TaggedHolder(indefinite, this.value, (byte[][]) this.extra, 8);
                // Non-zero class bits (192) mean a context, application or private tag, parsed
                // lazily as a BerTaggedParser.
                if ((tag & 192) != 0) {
                    return new BerTaggedParser(tag & 192, tagNumber, parser);
                } else {
                    Encodable result;
                    // Universal types: 3 bit string, 4 octet string, 16 and 17 constructed with
                    // modes 0 and 1, and 8 with mode 2; anything else fails.
                    switch(tagNumber){
                        case 3:
                            result = new BitStringParser(parser);
                            break;
                        case 4:
                            result = new OctetStringParser(parser, 0);
                            break;
                        case 16:
                            result = new ConstructedParser(parser, 0);
                            break;
                        case 17:
                            result = new ConstructedParser(parser, 1);
                            break;
                        default:
                            if (tagNumber != 8) {
                                StringBuilder error = new StringBuilder("unknown BER object encountered: 0x");
                                error.append(Integer.toHexString(tagNumber));
                                throw new Asn1Exception(error.toString());
                            }

                            result = new ConstructedParser(parser, 2);
                    }

                    return result;
                }
            }
        } else {
            DefiniteLengthStream definite = new DefiniteLengthStream((InputStream) this.payload, length, this.value);
            int tagClass;
            // 224 covers the class bits and the constructed bit, so zero means a universal
            // primitive, e.g. tag 4.
            if ((tag & 224) == 0) {
                switch(tagNumber){
                    case 3:
                        return new PrimitiveBitStringParser(definite);
                    case 4:
                        return new OctetStringParser(definite, 1);
                    case 8:
                        // Tag numbers 8, 16 and 17 are refused in primitive form.
                        throw new Asn1Exception("externals must use constructed encoding (see X.690 8.18)");
                    case 16:
                        throw new Asn1Exception("sets must use constructed encoding (see X.690 8.11.1/8.12.1)");
                    case 17:
                        throw new Asn1Exception("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)");
                    default:
                        try {
                            // Other primitives are built from the sub-stream with the shared extra
                            // buffers; an IllegalArgumentException from building is rethrown as a
                            // corrupted-stream Asn1Exception.
                            return Asn1InputStream.createPrimitive(tagNumber, definite, (byte[][]) this.extra);
                        } catch (IllegalArgumentException e) {
                            throw new Asn1Exception("corrupted stream detected", e);
                        }
                }
            } else {
                // The child holder is limited to this sub-stream's limit instead of the parent's
                // value.
                TaggedHolder parser = new TaggedHolder(definite, definite.limit, (byte[][]) this.extra, 8);
                tagClass = tag & 192;
                if (tagClass != 0) {
                    boolean constructed = (tag & 32) != 0;

                    // Tagged objects keep whether the tag was constructed, since a definite-length
                    // tagged value may be either form.
                    return new DlTaggedParser(tagClass, tagNumber, constructed, parser);
                } else {
                    Encodable result;
                    switch(tagNumber){
                        case 3:
                            result = new BitStringParser(parser);
                            break;
                        case 4:
                            result = new OctetStringParser(parser, 0);
                            break;
                        case 16:
                            // Same mapping as the indefinite branch but with constructed modes 3
                            // and 4; tag number 8 keeps mode 2.
                            result = new ConstructedParser(parser, 3);
                            break;
                        case 17:
                            result = new ConstructedParser(parser, 4);
                            break;
                        default:
                            if (tagNumber != 8) {
                                StringBuilder error = new StringBuilder("unknown DL object encountered: 0x");
                                error.append(Integer.toHexString(tagNumber));
                                throw new Asn1Exception(error.toString());
                            }

                            result = new ConstructedParser(parser, 2);
                    }

                    return result;
                }
            }
        }
    }

    public final EncodableVector readContents() throws IOException {
        int tag = ((InputStream) this.payload).read();
        // No tag byte at all yields an empty vector rather than an error.
        if (tag < 0) {
            return new EncodableVector(0);
        } else {
            EncodableVector vector = new EncodableVector();

            while(true) {
                Encodable element = this.readObject(tag);
                Encodable primitive;
                // Lazily parsed objects are loaded through getLoadedObject; other elements become
                // primitives via toPrimitive before being stored.
                if (element instanceof ProposalDialogBindingBase) {
                    primitive = ((ProposalDialogBindingBase) element).getLoadedObject();
                } else {
                    primitive = element.toPrimitive();
                }

                vector.add(primitive);
                // Stops only when the stream returns -1 at a tag position, so every element of the
                // contents is read.
                tag = ((InputStream) this.payload).read();
                if (tag < 0) {
                    return vector;
                }
            }
        }
    }

    public final TaggedObject readTagged(int tagClass, int tagNumber) throws IOException {
        EncodableVector vector = this.readContents();
        int count = vector.count;
        EncodableSequence sequence;
        // One element is wrapped directly with 3 as the first argument; zero or several are
        // wrapped as a sequence with 4, zero using the shared SessionEvents.EMPTY.
        if (count == 1) {
            Encodable element = vector.get(0);
            return new TaggedObject(3, tagClass, tagNumber, element);
        } else {
            EncodableSequence empty = SessionEvents.EMPTY;
            if (count < 1) {
                sequence = SessionEvents.EMPTY;
            } else {
                sequence = new EncodableSequence(vector);
            }

            return new TaggedObject(4, tagClass, tagNumber, sequence);
        }
    }

    @Override
    public final String toString() {
        switch(this.kind){
            case 3:
                StringBuilder builder = new StringBuilder();
                Protocol protocol = (Protocol) this.payload;
                String version;
                // Anything not HTTP_1_0 prints as HTTP/1.1, and ICY lines print as HTTP/1.0, e.g.
                // "ICY 200 OK" gives "HTTP/1.0 200 OK".
                if (protocol == Protocol.HTTP_1_0) {
                    version = "HTTP/1.0";
                } else {
                    version = "HTTP/1.1";
                }

                builder.append(version);
                builder.append(' ');
                builder.append(this.value);
                if ((String) this.extra != null) {
                    builder.append(' ');
                    builder.append((String) this.extra);
                }

                return builder.toString();
            default:
                return super.toString();
        }
    }

    public final boolean updateColorForState(int[] state) {
        // Stores and reports a change only when the state's color differs from the current value,
        // so a pressed-state color replacing the default returns true once, then false for the
        // same state.
        if (this.hasStatefulColor()) {
            ColorStateList colors = (ColorStateList) this.extra;
            int color = colors.getColorForState(state, colors.getDefaultColor());
            if (color != this.value) {
                this.value = color;
                return true;
            }
        }

        return false;
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // value is the length limit, 1024 from the strategy constructor; traces at or under it are
        // returned untouched.
        if (elements.length <= this.value) {
            return elements;
        } else {
            TrimmingStrategy[] strategies = (TrimmingStrategy[]) this.payload;
            int index = 0;
            int count = strategies.length;
            StackTraceElement[] trimmed = elements;

            while(index < count) {
                TrimmingStrategy strategy = strategies[index];
                if (trimmed.length <= this.value) {
                    break;
                }

                // Each strategy receives the original elements, not the previous result, and the
                // loop stops at the first result within the limit.
                trimmed = strategy.trimStackTrace(elements);
                ++index;
            }

            if (trimmed.length > this.value) {
                // If no strategy got the trace within the limit, the StackTraceTrimmer in extra
                // trims the latest result.
                trimmed = ((StackTraceTrimmer) this.extra).trimStackTrace(trimmed);
            }

            return trimmed;
        }
    }
}
