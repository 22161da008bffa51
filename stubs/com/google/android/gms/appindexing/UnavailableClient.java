// Stand-in for Google App Indexing (play-services-appindexing, not served): the client of a service that is not on
// this device; each connection attempt fails with SERVICE_MISSING. Java, because GoogleApiClient hands its builder
// null options where the signature says non-null.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

final class UnavailableClient implements Api.Client {
  static final Api.AbstractClientBuilder<UnavailableClient, Api.ApiOptions.NoOptions> BUILDER =
      new Api.AbstractClientBuilder<UnavailableClient, Api.ApiOptions.NoOptions>() {
        @Override
        public UnavailableClient buildClient(Context context, Looper looper, ClientSettings settings,
            Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
          // The settings, options, callbacks and listener are all dropped here, so this client
          // never calls the connection callbacks itself; only connect's report reaches
          // GoogleApiClient.
          return new UnavailableClient(looper);
        }
      };

  /** The client's own thread, where connection results must be reported. */
  private final Handler handler;

  private UnavailableClient(Looper looper) {
    handler = new Handler(looper);
  }

  /**
   * Every connect is answered with SERVICE_MISSING on the client's looper without binding to any
   * service, where the real client binds to Google Play services.
   */
  @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
    handler.post(() -> callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING)));
  }
  @Override public void disconnect() {}
  @Override public void disconnect(String reason) {}
  @Override public boolean isConnected() { return false; }
  @Override public boolean isConnecting() { return false; }
  @Override public int getMinApkVersion() { return 0; }
  @Override public Intent getSignInIntent() { return new Intent(); }
  @Override public IBinder getServiceBrokerBinder() { return null; }
  @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
  @Override public String getLastDisconnectMessage() { return null; }
  @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
  @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
  @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {}
  @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { callbacks.onSignOutComplete(); }
  @Override public boolean providesSignIn() { return false; }
  @Override public boolean requiresAccount() { return false; }
  @Override public boolean requiresGooglePlayServices() { return false; }
  @Override public boolean requiresSignIn() { return false; }
  @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
  @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
}
