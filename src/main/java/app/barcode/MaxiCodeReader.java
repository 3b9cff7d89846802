/*
 * Decodes one MaxiCode from a bit grid taken from the image. It finds the bounding box of all set
 * bits, samples a 30 by 33 grid of offset modules inside it, and packs the modules into 144
 * six-bit codewords using MaxiCodeData.BIT_POSITIONS. The shared ServiceBridge decoder processes
 * the leading codewords, the mode is read from them, and further codeword ranges are processed
 * according to that mode. Modes 2 and 3 put postcode, country and service fields ahead of the
 * message text, modes 4 and 5 return the message alone, and any other mode throws
 * MalformedCodeException.
 */
package app.barcode;

import app.bridge2.ServiceBridge;
import app.matrix.BitGrid;
import app.maxicode.MaxiCodeData;
import app.scan.BarcodeReader;
import app.scan.ChecksumMismatchException;
import app.scan.CodeNotFoundException;
import app.scan.MalformedCodeException;
import app.scan.ScanPoint;
import app.scan.ScanResult;
import com.google.android.gms.measurement.internal.i3_2;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 *
 */
public final class MaxiCodeReader implements BarcodeReader {

  /**
   * Empty point array reused by every result, so no corner points are reported.
   */
  public static final ScanPoint[] NO_POINTS = new ScanPoint[0];
  /**
   * One decoder instance is created per reader and reused by every decode call on it.
   */
  public final ServiceBridge decoder = new ServiceBridge(18);

  /**
   * Locates and decodes a MaxiCode in an image.
   */
  @Override
  public final ScanResult decode(i3_2 image) throws ChecksumMismatchException, MalformedCodeException, CodeNotFoundException {
    // Delegates with null hints.
    return decode(image, null);
  }

  @Override
  public final ScanResult decode(i3_2 image, Map hints) throws ChecksumMismatchException, MalformedCodeException, CodeNotFoundException {
    BitGrid bitMatrix = image.j();

    // Bounding box of all set bits
    int width = bitMatrix.width;
    int height = bitMatrix.height;

    // The box starts inverted, with left at width and right at -1, so a grid with no set bit fails
    // the check after the scan.
    int left = width;
    int right = -1;
    int top = height;
    int bottom = -1;
    for (int y = 0; y < height; y++) {
      // Each row is rowSize ints of 32 columns each, so x32 << 5 is the column of bit 0 of the
      // current word.
      for (int x32 = 0; x32 < bitMatrix.rowSize; x32++) {
        int bits = bitMatrix.bits[y * bitMatrix.rowSize + x32];
        if (bits != 0) {
          if (y < top) {
            top = y;
          }
          if (y > bottom) {
            bottom = y;
          }
          // Only searches for the lowest set bit when this word could move the left edge further
          // left.
          if (x32 << 5 < left) {
            int k = 0;
            int bit = bits;
            // Shifting left by 31 - k keeps bits 0 to k, so k stops at the lowest set bit. The
            // loop ends because bits is non-zero. For bits 0b1000 in word 2, k is 3 and the column
            // is 67.
            while (((bit << (31 - k))) == 0) {
              k++;
            }
            if ((x32 << 5) + k < left) {
              left = (x32 << 5) + k;
            }
          }
          if ((x32 << 5) + 31 > right) {
            int k = 31;
            int bit = bits;
            // Scans down from bit 31 for the highest set bit; for bits 0b1000, k stops at 3.
            while ((bit >>> k) == 0) {
              k--;
            }
            if ((x32 << 5) + k > right) {
              right = (x32 << 5) + k;
            }
          }
        }
      }
    }

    if (right < left || bottom < top) {
      throw CodeNotFoundException.INSTANCE;
    }

    int matrixWidth = right - left + 1;
    int matrixHeight = bottom - top + 1;
    // Fixed MaxiCode module grid of 30 columns and 33 rows.
    int sampleWidth = 30;
    int sampleHeight = 33;
    // one int holds 32 sampled columns
    int sampleRowSize = (sampleWidth + 31) / 32;

    int[] sampledBits = new int[sampleRowSize * sampleHeight];
    for (int y = 0; y < sampleHeight; y++) {
      // Samples the centre of each row band: with a box height of 66, row 0 maps to top + 1 and
      // row 1 to top + 3.
      int iy = (matrixHeight / 2 + y * matrixHeight) / sampleHeight + top;
      for (int x = 0; x < sampleWidth; x++) {
        // Example with a box width of 60: column 0 of an even row reads left + 1, and of an odd
        // row left + 2.
        int ix = matrixWidth / 2 + x * matrixWidth;
        // odd rows are offset by half a module
        if (bitMatrix.get(((y & 0x01) * matrixWidth / 2 + ix) / sampleWidth + left, iy)) {
          sampledBits[x / 32 + y * sampleRowSize] |= 1 << (x & 0x1f);
        }
      }
    }
    // Each module's entry in BIT_POSITIONS gives a bit number, or a negative value for modules
    // that carry none. Bit n lands in codeword n / 6 at weight 1 << (5 - n % 6), so bit 13 adds 16
    // to codeword 2.
    byte[] codewords = new byte[144];
    for (int y = 0; y < sampleHeight; y++) {
      int[] bitniby = MaxiCodeData.BIT_POSITIONS[y];
      for (int x = 0; x < sampleWidth; x++) {
        int nibblen = bitniby[x];
        if ((nibblen >= 0) && ((sampledBits[x / 32 + y * sampleRowSize] >>> (x & 0x1f)) & 1) != 0) {
          codewords[nibblen / 6] |= 1 << (5 - (nibblen % 6));
        }
      }
    }
    // Codewords from index 0 go to the decoder first, because the mode is read from codeword 0
    // right after.
    decoder.transformBytes(codewords, 0, 10, 10, 0);
    // The mode is the low four bits of codeword 0.
    int mode = codewords[0] & 0xf;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        // Both mode groups pass 124 codewords from index 20 (84 + 40 or 68 + 56), which with the
        // first 20 covers all 144.
        decoder.transformBytes(codewords, 20, 84, 40, 1);
        decoder.transformBytes(codewords, 20, 84, 40, 2);
        break;
      case 5:
        decoder.transformBytes(codewords, 20, 68, 56, 1);
        decoder.transformBytes(codewords, 20, 68, 56, 2);
        break;
      default:
        throw MalformedCodeException.getInstance();
    }
    // r keeps codewords 0 to 9, then those from index 20 on. That gives 94 bytes in modes 2 to 4
    // and 78 in mode 5.
    byte[] r = new byte[(mode == 5) ? 10 + 68 : 10 + 84];
    System.arraycopy(codewords, 0, r, 0, 10);
    System.arraycopy(codewords, 20, r, 10, r.length - 10);
    StringBuilder result = new StringBuilder(144);
    switch (mode) {
      case 2:
      case 3:
        String postcode;
        if (mode == 2) {
          // Mode 2 reads the postcode as a number from the bit positions listed in this array.
          int pc = MaxiCodeData.readInt(r, new byte[]{
                  33, 34, 35, 36, 25, 26, 27, 28, 29, 30,
                  19, 20, 21, 22, 23, 24, 13, 14, 15, 16,
                  17, 18, 7, 8, 9, 10, 11, 12, 1, 2
          });
          // The six listed positions give the postcode length, which takes that many zeros as the
          // DecimalFormat pattern. A length of 5 with value 1234 gives 01234; a length above 10
          // makes substring throw.
          String df = new DecimalFormat("0000000000".substring(0, MaxiCodeData.readInt(r,
                  new byte[]{
                          39, 40, 41, 42, 31, 32
                  }))).format(pc);
          postcode = df;
        } else {
          // Mode 3 builds a six-character postcode, each character looked up in CHARACTER_SETS[0]
          // by a value read from six listed positions.
          postcode = "" + MaxiCodeData.CHARACTER_SETS[0].charAt(MaxiCodeData.readInt(r,
                  new byte[]{
                          39, 40, 41, 42, 31, 32
                  })) +
                  MaxiCodeData.CHARACTER_SETS[0].charAt(MaxiCodeData.readInt(r,
                          new byte[]{
                                  33, 34, 35, 36, 25, 26
                          })) +
                  MaxiCodeData.CHARACTER_SETS[0].charAt(MaxiCodeData.readInt(r,
                          new byte[]{
                                  27, 28, 29, 30, 19, 20
                          })) +
                  MaxiCodeData.CHARACTER_SETS[0].charAt(MaxiCodeData.readInt(r,
                          new byte[]{
                                  21, 22, 23, 24, 13, 14
                          })) +
                  MaxiCodeData.CHARACTER_SETS[0].charAt(MaxiCodeData.readInt(r,
                          new byte[]{
                                  15, 16, 17, 18, 7, 8
                          })) +
                  MaxiCodeData.CHARACTER_SETS[0].charAt(MaxiCodeData.readInt(r,
                          new byte[]{
                                  9, 10, 11, 12, 1, 2
                          }));
        }
        // Country and service codes are zero-padded to three digits, so 5 becomes 005.
        DecimalFormat threeDigits = new DecimalFormat("000");
        String country = threeDigits.format(MaxiCodeData.readInt(r,
                new byte[]{
                        53, 54, 43, 44, 45, 46, 47, 48, 37,
                        38
                }));
        String service = threeDigits.format(MaxiCodeData.readInt(r,
                new byte[]{
                        55, 56, 57, 58, 59, 60, 49, 50, 51,
                        52
                }));
        result.append(MaxiCodeData.readMessage(10, r, 84));
        // When the message starts with the seven-character header, the fields go in at index 9,
        // leaving the header and the next two characters in front. Otherwise the fields are
        // prefixed.
        if (result.toString().startsWith("[)>\u001E01\u001D")) {
          result.insert(9, postcode + '\u001D' + country + '\u001D'
                  + service + '\u001D');
        } else {
          result.insert(0, postcode + '\u001D' + country + '\u001D'
                  + service + '\u001D');
        }
        break;
      case 4:
        // Modes 4 and 5 read from position 1 to the end of r: 93 is 94 - 1 and 77 is 78 - 1.
        result.append(MaxiCodeData.readMessage(1, r, 93));
        break;
      case 5:
        result.append(MaxiCodeData.readMessage(1, r, 77));
        break;
    }

    String text = result.toString();
    // The mode number is reported as the error-correction level.
    String ecLevel = String.valueOf(mode);
    // The raw bytes r are attached to the result alongside the text.
    ScanResult scanResult = new ScanResult(text, r, NO_POINTS, BarcodeFormat.MAXICODE);
    if (ecLevel != null) {
      scanResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return scanResult;
  }

  /**
   * The reader's only instance state is its decoder and the empty point array, and neither is
   * touched here.
   */
  @Override
  public final void reset() {}
}
