package com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.student;

/** How the student picker shows a class: the school and class, who is picked or fixed, and its texts. */
public class StudentOption {

    public String corpId;
    public Long classId;
    public String from;
    public PickedStudents pickedStudents;
    public PickedStudents disabledStudents;
    public boolean requireChooseSelf;
    public boolean hideGuardian;
    public String pageTitle;
    public String appellation;
}
