/*
 * OperationChange that wraps a Source, exposed through getSource. Equality, hashing and text form
 * all come from that single field. Instances can only be created through the protected
 * constructor, which sets no source.
 */
package com.lanbevan.domain.operation;

import com.lanbevan.database.entity.Source;

public final class SetSource extends OperationChange {
   private Source source;

   public final Source getSource() {
      return this.source;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetSource)) {
         return false;
      } else {
         SetSource that = (SetSource)other;
         // Sources are compared by reference identity, not by Source.equals, so two distinct
         // Source objects with equal contents make unequal SetSource values.
         return this.source == that.source;
      }
   }

   @Override
   public int hashCode() {
      // Delegates to source; a null source hashes to 0.
      return this.source == null ? 0 : this.source.hashCode();
   }

   @Override
   public String toString() {
      return "SetSource(source=" + this.source + ")";
   }

   /**
    * Passes null to OperationChange, and because source gets no value here it starts as null,
    * which the null-safe hashCode handles.
    */
   protected SetSource() {
      super(null);
   }
}
