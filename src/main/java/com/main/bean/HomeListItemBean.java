/*
 * Read-only task entry filled by parsing; HomeListAdapter shows its name, image, remaining count,
 * money and, through getStateText, its state.
 */
package com.main.bean;

/**
 * 任务列表的一项
 */
public class HomeListItemBean extends BaseBean {
    private int taskid;
    private int taskType; //1分享 2体验 3转发 4长期
    private String taskInfoUrl;
    private String taskname;
    private String taskshowimgurl;
    private int taskLastNum; //剩余份数
    /**
     * A double, so display code prints it with a decimal, for example 2 as 2.0.
     */
    private double taskMoney; //单价
    /**
     * HomeListAdapter labels only 0 to 4, so any other value hides the status text.
     */
    private int taskState; //-1未领取 0审核通过 1审核中 2审核不通过 3进行中 4未完成
    private String apkPageName; //长期任务要运行的应用包名
    private int taskTime; //长期任务要运行的分钟数

    public int getTaskid() {
        return taskid;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskInfoUrl() {
        return taskInfoUrl;
    }

    public String getTaskname() {
        return taskname;
    }

    public String getTaskshowimgurl() {
        return taskshowimgurl;
    }

    public int getTaskLastNum() {
        return taskLastNum;
    }

    public double getTaskMoney() {
        return taskMoney;
    }

    public int getTaskState() {
        return taskState;
    }

    public String getApkPageName() {
        return apkPageName;
    }

    public int getTaskTime() {
        return taskTime;
    }
}
