package com.telvero.android.kumei.bean;

/** 描述：拼团物流 */
public class GroupLogsDetailsBean extends OrderLogisticsBean {
}
