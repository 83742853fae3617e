/*
 * Declares the chained setters of the member row model, each returning the builder so that one
 * expression can configure a whole row, as the test's alice() does. The four on* methods register
 * Epoxy lifecycle and visibility listeners typed to the model and ProfileMatrixItem.Holder. The
 * other setters fill the fields of the same names that ProfileMatrixItem and
 * ProfileMatrixItemWithPowerLevelWithPresence read in bind.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.matrix.android.sdk.api.session.crypto.model.UserVerificationLevel;
import org.matrix.android.sdk.api.session.presence.model.UserPresence;
import org.matrix.android.sdk.api.util.MatrixItem;

/**
 * The chained setters of {@link ProfileMatrixItemWithPowerLevelWithPresence_} that EpoxyModel
 * doesn't declare.
 */
public interface ProfileMatrixItemWithPowerLevelWithPresenceBuilder {
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onBind(
      OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener);

  /**
   * By the time this listener runs, ProfileMatrixItem.unbind has already removed the row's click
   * listener, as the test checks.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onUnbind(
      OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener);

  /**
   * Presence shows only when this is true and userPresence is non-null; otherwise the presence
   * view is hidden.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder showPresence(boolean showPresence);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder userPresence(UserPresence userPresence);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder ignoredUser(boolean ignoredUser);

  /**
   * A null or empty label hides the label view.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder powerLevelLabel(CharSequence powerLevelLabel);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder matrixItem(MatrixItem matrixItem);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder editable(boolean editable);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder userVerificationLevel(
      UserVerificationLevel userVerificationLevel);

  /**
   * Null leaves the row with no click listener, so it ignores taps.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder clickListener(
      Function1<? super View, Unit> clickListener);
}
