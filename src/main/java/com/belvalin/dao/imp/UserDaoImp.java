package com.belvalin.dao.imp;

import com.belvalin.dao.UserDao;

/**
 * User table operator
 * 
 */
public class UserDaoImp implements UserDao {
}
