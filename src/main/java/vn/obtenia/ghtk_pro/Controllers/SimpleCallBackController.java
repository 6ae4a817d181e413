package vn.obtenia.ghtk_pro.Controllers;

/**
 * Simple CallBack Processor for Controller
 */
public interface SimpleCallBackController {
}
