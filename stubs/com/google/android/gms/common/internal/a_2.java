// Stand-in for a Google Play services internal (shortened name a_2): a service client that can be disconnected and
// asked for its remote service.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;
import l4.e_2;
import java.util.Set;

public class a_2 {
    public int disconnects;
    public e_2 accessor;
    public Set<Scope> scopes;

    public void disconnect() {
        disconnects++;
    }

    public void getRemoteService(e_2 accessor, Set<Scope> scopes) {
        this.accessor = accessor;
        this.scopes = scopes;
    }
}
