/*
 * Registers the FRP256v1 curve in three tables at class load: name key to identifier, identifier
 * to name, and identifier to parameter holder.
 */
package crypto.curves;

import java.util.Hashtable;

import ids.ObjectId;

import util.NameKeys;

public abstract class CurveRegistry {

   public final static Hashtable curvesByName;
   public final static Hashtable curveParams;
   public final static Hashtable namesByCurve;

   static {
         CurveHolder holder = new CurveHolder (0);
         curveParams = new Hashtable();
         curvesByName = new Hashtable();
         namesByCurve = new Hashtable();
         ObjectId oid = CurveIdentifiers.frp256v1Oid;
         // Name lookups must pass the name through NameKeys.keyFor first, since that result is the
         // key.
         curvesByName.put (NameKeys.keyFor ("FRP256v1"), oid);
         namesByCurve.put (oid, "FRP256v1");
         curveParams.put (oid, holder);
   }
}
