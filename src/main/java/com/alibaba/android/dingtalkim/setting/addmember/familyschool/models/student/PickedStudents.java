package com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.student;

import java.util.List;

/** Students already picked, by user id. */
public class PickedStudents {

    public List<Long> studentUids;
}
