/*
 * Solution data contract that declares nothing beyond the inherited MainModel operations.
 */
package com.talrotro.yiqiquan.modules.solution.model;

import com.talrotro.yiqiquan.modules.main.model.MainModel;

public interface SolutionModel extends MainModel {
}
