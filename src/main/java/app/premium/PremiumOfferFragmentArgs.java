/*
 * Navigation arguments for the premium offer screen, carrying one User that may be null.
 * fromBundle reads the "user" key and yields null when it is absent. Equality and hashing depend
 * only on that user.
 */
package app.premium;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.data.response.common.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class PremiumOfferFragmentArgs implements NavArgs
{
  public final User user;

  public PremiumOfferFragmentArgs( User user )
  {
    this.user = user;
  }

  public static final PremiumOfferFragmentArgs fromBundle( Bundle bundle ) {
    Intrinsics.checkNotNullParameter( bundle, "bundle" );
    // Setting the class loader lets the bundle find the app's User class when it unparcels the
    // value.
    bundle.setClassLoader( app.premium.PremiumOfferFragmentArgs.class.getClassLoader() );
    User user;
    if ( bundle.containsKey( "user" ) )
      {
        // A User type that is neither Parcelable nor Serializable is rejected before reading. A
        // present key holding null still gives a null user.
        if ( !Parcelable.class.isAssignableFrom( User.class ) && !Serializable.class.isAssignableFrom(
            User.class ) )
          throw new UnsupportedOperationException(
              User.class.getName().concat( " must implement Parcelable or Serializable or must be an Enum." ) );
        user = (User) bundle.get( "user" );
      }
    else user = null;
    return new app.premium.PremiumOfferFragmentArgs( user );
  }

  @Override
  public final boolean equals( Object obj ) {
    if ( this == obj ) return true;
    if ( !( obj instanceof app.premium.PremiumOfferFragmentArgs ) ) return false;
    app.premium.PremiumOfferFragmentArgs fragmentArgs = (app.premium.PremiumOfferFragmentArgs) obj;
    return Intrinsics.areEqual( user, fragmentArgs.user );
  }

  @Override
  public final int hashCode() {
    User user = this.user;
    return user == null ? 0 : user.hashCode();
  }

  public final String toString() {
    return new StringBuilder( "PremiumOfferFragmentArgs(user=" )
        .append( user ).append( ')' ).toString();
  }
}
