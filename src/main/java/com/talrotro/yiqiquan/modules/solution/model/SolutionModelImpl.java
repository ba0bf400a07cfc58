package com.talrotro.yiqiquan.modules.solution.model;

import com.talrotro.yiqiquan.modules.main.model.MainModelImpl;

/**
 * 解决方案的请求与首页文章频道相同。
 */
public class SolutionModelImpl extends MainModelImpl implements SolutionModel {
}
