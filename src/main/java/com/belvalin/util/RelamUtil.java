/*
 * Wraps a caller-supplied Realm with helpers to begin and commit transactions, query all objects
 * of a class, insert or update one object and close. Addinfo opens and commits its own
 * transaction, while Updata only commits.
 */
package com.belvalin.util;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class RelamUtil {

    private Realm realm;
    public RelamUtil(Realm relam){
        realm = relam;
    }

    public void startTran(){
        realm.beginTransaction();
    }
    public void commitTran(){
        realm.commitTransaction();
    }
    //查询
    public <E extends RealmObject> RealmResults<E> SearchAll(Class<E> clazz){
        return realm.where(clazz).findAll();
    }
    //增加
    public <E extends RealmObject> void Addinfo(E e){
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(e);
        realm.commitTransaction();
    }
    public void close(){
        realm.close();
    }
    //修改
    public  <E extends RealmObject> void Updata(E e){
        // No transaction is begun here, so startTran must be called first or the commit fails.
        realm.copyToRealmOrUpdate(e);
        realm.commitTransaction();
    }

}
