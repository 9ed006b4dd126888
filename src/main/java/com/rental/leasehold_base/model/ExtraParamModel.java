package com.rental.leasehold_base.model;

/**
 * 跳转附加参数
 */
public class ExtraParamModel {
}
