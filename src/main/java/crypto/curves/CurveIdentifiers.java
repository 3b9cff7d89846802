/*
 * Holds the FRP256v1 object identifier, which CurveRegistry uses as its curve key.
 */
package crypto.curves;

import ids.ObjectId;

public interface CurveIdentifiers {

   final static ObjectId frp256v1Oid =
         new ObjectId ("1.2.250.1.223.101.256.1");
}
