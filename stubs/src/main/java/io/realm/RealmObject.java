// Stand-in for the Realm database library: base class of stored entities; see README.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {

    private static final long serialVersionUID = 1L;
}
