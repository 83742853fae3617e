/*
 * Wraps ProfileMatrixItemWithPowerLevelWithPresence as an Epoxy model with chainable setters,
 * optional bind, unbind and visibility listeners, and value-based equality. Each setter calls
 * onMutation before writing through to the parent's property and returns this, so calls chain
 * while a controller builds its models. Bind steps check that no state changed after addTo or
 * during bind, and the bound listener runs between those checks. equals and hashCode, which
 * Epoxy's diffing relies on, compare data fields by value but listeners and the click callback
 * only by whether they are set. reset returns every field to its default before the parent resets
 * its own state.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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

public class ProfileMatrixItemWithPowerLevelWithPresence_ extends ProfileMatrixItemWithPowerLevelWithPresence implements GeneratedModel<ProfileMatrixItem.Holder>, ProfileMatrixItemWithPowerLevelWithPresenceBuilder {
  /**
   * Each listener slot is null when no callback is wanted; it is filled only by its matching on...
   * method and cleared by reset.
   */
  private OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model first; addWithDebugValidation then lets later
    // validateStateHasNotChangedSinceAdded calls compare against the state at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ProfileMatrixItem.Holder object, final int position) {
    // Runs before the view is bound; if any field that feeds hashCode changed after addTo, the
    // check reports it with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProfileMatrixItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after binding, so it sees the holder with this model's data
      // already applied; the check that follows also catches changes made by the listener itself.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ onBind(
      OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener) {
    // onMutation comes before the write so that changing a model already added to a controller is
    // flagged rather than silently applied; every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final ProfileMatrixItem.Holder object) {
    // The unbound listener is called only after the parent's unbind has run, with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ onUnbind(
      OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final ProfileMatrixItem.Holder object) {
    // Unlike unbind, the listener here is told before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final ProfileMatrixItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes are passed to the listener unchanged, then the parent gets the
      // same values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ showPresence(boolean showPresence) {
    onMutation();
    super.setShowPresence(showPresence);
    return this;
  }

  /**
   * Getters read through to the parent without onMutation, so reading never counts as a change.
   */
  public boolean showPresence() {
    return super.getShowPresence();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ userPresence(UserPresence userPresence) {
    onMutation();
    super.setUserPresence(userPresence);
    return this;
  }

  public UserPresence userPresence() {
    return super.getUserPresence();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ ignoredUser(boolean ignoredUser) {
    onMutation();
    super.setIgnoredUser(ignoredUser);
    return this;
  }

  public boolean ignoredUser() {
    return super.getIgnoredUser();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ powerLevelLabel(CharSequence powerLevelLabel) {
    onMutation();
    super.setPowerLevelLabel(powerLevelLabel);
    return this;
  }

  public CharSequence powerLevelLabel() {
    return super.getPowerLevelLabel();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ editable(boolean editable) {
    onMutation();
    super.setEditable(editable);
    return this;
  }

  public boolean editable() {
    return super.getEditable();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ userVerificationLevel(
      UserVerificationLevel userVerificationLevel) {
    onMutation();
    super.setUserVerificationLevel(userVerificationLevel);
    return this;
  }

  public UserVerificationLevel userVerificationLevel() {
    return super.getUserVerificationLevel();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ clickListener(
      Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate to the parent and narrow the
    // return type, so chained calls keep this class; they do not call onMutation themselves.
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProfileMatrixItem.Holder createNewHolder(ViewParent parent) {
    // A new empty holder is made for each view created; the parent fills it when binding.
    return new ProfileMatrixItem.Holder();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ reset() {
    // Listeners go back to null, booleans to false and references to null, the same values a new
    // model starts with; the parent's reset runs last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setShowPresence(false);
    super.setUserPresence(null);
    super.setIgnoredUser(false);
    super.setPowerLevelLabel(null);
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEditable(false);
    super.setUserVerificationLevel(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test lets subclasses pass, and super.equals compares the parent's state
    // before any field here is checked.
    if (!(o instanceof ProfileMatrixItemWithPowerLevelWithPresence_)) return false;
    if (!super.equals(o)) return false;
    ProfileMatrixItemWithPowerLevelWithPresence_ that = (ProfileMatrixItemWithPowerLevelWithPresence_) o;
    // Listeners are compared only by being set or not, so two models holding different listener
    // instances are still equal and a new lambda on each build does not by itself mark the row as
    // changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getShowPresence() != that.getShowPresence()) {
      return false;
    }
    // Null-safe value check: the fields match when both are null or when equals returns true.
    if (getUserPresence() != null ? !getUserPresence().equals(that.getUserPresence()) : that.getUserPresence() != null) {
      return false;
    }
    if (getIgnoredUser() != that.getIgnoredUser()) {
      return false;
    }
    if (getPowerLevelLabel() != null ? !getPowerLevelLabel().equals(that.getPowerLevelLabel()) : that.getPowerLevelLabel() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getEditable() != that.getEditable()) {
      return false;
    }
    if (getUserVerificationLevel() != null ? !getUserVerificationLevel().equals(that.getUserVerificationLevel()) : that.getUserVerificationLevel() != null) {
      return false;
    }
    // The click callback is likewise compared only by presence, which matches the 1 or 0 that
    // hashCode adds for it.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields in the same order as equals, so equal models hash equal. Each step
    // multiplies by 31 and adds the field's part; for example, with a parent hash of 5 and only
    // the bound listener set, the first step gives 31*5+1 = 156 and the second gives 31*156+0 =
    // 4836.
    int result = super.hashCode();
    // Listeners add only 1 or 0, never their own hash, keeping hashCode in line with the
    // presence-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getShowPresence() ? 1 : 0);
    result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
    result = 31 * result + (getIgnoredUser() ? 1 : 0);
    result = 31 * result + (getPowerLevelLabel() != null ? getPowerLevelLabel().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (getUserVerificationLevel() != null ? getUserVerificationLevel().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out; the parent's toString is appended after the
    // closing brace.
    return "ProfileMatrixItemWithPowerLevelWithPresence_{"
        + "showPresence=" + getShowPresence()
        + ", userPresence=" + getUserPresence()
        + ", ignoredUser=" + getIgnoredUser()
        + ", powerLevelLabel=" + getPowerLevelLabel()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", editable=" + getEditable()
        + ", userVerificationLevel=" + getUserVerificationLevel()
        + "}"
        + super.toString();
  }
}
