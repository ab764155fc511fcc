package com.belvalin.dao;

/**
 * User table operator interface
 * 
 */
public interface UserDao {
}
