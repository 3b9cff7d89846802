/*
 * Result data of an order delete mutation, holding one flag that is compared and hashed by value.
 */
package app.constants3;

import com.apollographql.apollo3.api.Mutation;

public final class OrderDeleteData implements Mutation.Data {
  public final boolean orderDelete;
  
  public OrderDeleteData(boolean orderDelete) {
    this.orderDelete = orderDelete;
  }
  
  @Override
  public final String toString() {
    return "Data(orderDelete=" + this.orderDelete + ')';
  }
  
  @Override
  public final int hashCode() {
    // Maps true to 1 and false to 0, so objects that are equal share a hash code.
    boolean bool = this.orderDelete;
    if (bool)
      bool = true; 
    return bool ? 1 : 0;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    // Any other type, null included, is unequal.
    if (!(other instanceof OrderDeleteData))
      return false; 
    if (this.orderDelete != ((OrderDeleteData)other).orderDelete)
      return false; 
    return true;
  }
}
