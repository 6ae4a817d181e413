/*
 * Groups popular questions by the Facebook pages they list, and feeds both the icebreaker preview
 * and the next preview screen. setListPopularQuestion must run first: it keeps every question,
 * attaches each valid one to the PageUtils pages whose pid it lists, builds listPage and a JSON
 * copy of it, and corrects pId. getListQuestion then picks the questions of the pId page when
 * messTo is set, or of the first page otherwise. showPreviewQuestionPreview hands this state to a
 * new PreviewPopularQuestionPresenter, and when a page is chosen there, narrows listPage to that
 * page and refreshes the view.
 */
package com.bradenex.gbusiness.xproject.popularquestion.icebreaker;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.popularquestion.preview.PreviewPopularQuestionPresenter;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IceBreakerPreviewPresenter extends Presenter<IceBreakerPreviewContact.View, IceBreakerPreviewContact.Interactor>
        implements IceBreakerPreviewContact.Presenter {

    /**
     * The one list instance that getListQuestion returns; it is always refilled in place, so
     * holders of the reference see updates.
     */
    List<PopularQuestion> listPopularQuestion = new ArrayList<>();
    /**
     * Keyed by pid in insertion order, with one entry for each page that received at least one
     * valid question.
     */
    Map<String, PageDTO> mapPages = new LinkedHashMap<>();
    ArrayList<PageDTO> listPage = new ArrayList<>();


    String name = "";
    /**
     * Pages from PageUtils whose pid equals the value given to setPId.
     */
    ArrayList<PageDTO> pageDTOS = new ArrayList<>();

    public IceBreakerPreviewPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    /**
     * JSON copy of listPage made in setListPopularQuestion and handed to the next screen.
     */
    ArrayList<PageDTO> pageDTOListCache = new ArrayList<>();
    String pId = "";
    /**
     * True selects the page whose pid is pId; false selects the first page.
     */
    boolean messTo = false;
    /**
     * Every question given to setListPopularQuestion, valid or not.
     */
    List<PopularQuestion> popularQuestionListAll = new ArrayList<>();

    @Override
    public void start() {

    }

    @Override
    public List<PageDTO> getPages() {
        return listPage;
    }

    @Override
    public IceBreakerPreviewContact.Interactor onCreateInteractor() {
        return new IceBreakerPreviewInteractor(this);
    }

    @Override
    public List<PopularQuestion> getListQuestion() {
        // Example: messTo true, pages [A, B], pId B: the A pass fills from page 0, then B matches,
        // refills from B and breaks. With no pages the list is returned as it was.
        if (listPage.size() > 0 && !messTo) {
            listPopularQuestion.clear();
            listPopularQuestion.addAll(listPage.get(0).getPopularQuestionList());
        } else if (listPage.size() > 0 && messTo) {
            for (PageDTO pageDTO : listPage) {
                if (pageDTO.getPid().equals(pId)) {
                    listPopularQuestion.clear();
                    listPopularQuestion.addAll(pageDTO.getPopularQuestionList());
                    break;
                } else {
                    listPopularQuestion.clear();
                    listPopularQuestion.addAll(listPage.get(0).getPopularQuestionList());
                }
            }
        }
        return listPopularQuestion;
    }

    @Override
    public String getPid() {
        return pId;
    }

    @Override
    public Boolean messTo() {
        return messTo;
    }

    /**
     * The last element's pages are narrowed to one pid: pId if the question lists it, otherwise
     * the first page's pid. Example: pages ["p1","p2"], pId "p2": the p1 pass sets them to [first
     * page's pid], then the p2 pass sets them to ["p2"].
     */
    @Override
    public void showPreviewQuestionPreview(List<PopularQuestion> listQuestion, int FragmentTo) {
        PreviewPopularQuestionPresenter presenter = new PreviewPopularQuestionPresenter(mContainerView);
        presenter.setListPopularQuestionAll(popularQuestionListAll);
        presenter.setMessTo(messTo);
        if (listQuestion.size() > 0) {
            // Iterates a copy because the loop body clears and refills the original pages list.
            List<String> listPageCache = new ArrayList<>(listQuestion.get(listQuestion.size() - 1).getPages());
            for (String page : listPageCache) {
                if (pId.equals(page)) {
                    listQuestion.get(listQuestion.size() - 1).getPages().clear();
                    listQuestion.get(listQuestion.size() - 1).getPages().add(pId);
                    break;
                } else {
                    listQuestion.get(listQuestion.size() - 1).getPages().clear();
                    listQuestion.get(listQuestion.size() - 1).getPages().add(listPage.get(0).getPid());
                }
            }
        }
        // A new list, so the next presenter holds its own list object while sharing the question
        // objects.
        presenter.setListPopularQuestion(new ArrayList<>(listQuestion));
        presenter.setName(name);
        presenter.setListPageCache(pageDTOListCache);
        presenter.setListPopularQuestionMore(listPopularQuestion);
        presenter.setFragmentTo(FragmentTo);
        presenter.setPages(pId);
        presenter.setOnClickListener(new PreviewPopularQuestionPresenter.CallBackQuestion() {
            // After a pick on the next screen, this presenter narrows to that single page, points
            // pId at it, and refreshes the rows and then the header.
            @Override
            public void callBackListQuestion(PageDTO page) {
                listPopularQuestion.clear();
                listPopularQuestion.addAll(page.getPopularQuestionList());
                listPage.clear();
                listPage.add(page);
                pId = page.getPid();
                mView.notiData();
                mView.setupPage();
            }
        });
        // Pushed last, after every setter has run.
        presenter.pushView();
    }

    @Override
    public IceBreakerPreviewContact.View onCreateView() {
        return IceBreakerPreviewFragment.getInstance();
    }


    public IceBreakerPreviewPresenter setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * pid must be non-null, because equals is called on it.
     */
    public IceBreakerPreviewPresenter setPId(String pid) {
        this.pId = pid;
        for (PageDTO pageDTO : PageUtils.getListFacebookPages()) {
            if (pid.equals(pageDTO.getPid())) {
                pageDTOS.add(pageDTO);
            }
        }
        return this;
    }

    public IceBreakerPreviewPresenter setMessTo(boolean messTo) {
        this.messTo = messTo;
        return this;
    }


    public IceBreakerPreviewPresenter setListPopularQuestion(List<PopularQuestion> listPopularQuestion) {
        // Previous grouping is discarded. Questions are then appended to the popularQuestionList
        // of the PageDTO objects returned by PageUtils.
        mapPages.clear();
        listPage.clear();
        popularQuestionListAll.clear();
        popularQuestionListAll.addAll(listPopularQuestion);
        for (PopularQuestion question : listPopularQuestion) {
            if (validatePopularQuestion(question)) {
                for (PageDTO fPage : PageUtils.getListFacebookPages()) {
                    // A question that lists several pages is added to each of them.
                    if (question.getPages().contains(fPage.getPid())) {
                        // The first question for a pid stores that page object; later questions
                        // are added through the stored object.
                        if (!mapPages.containsKey(fPage.getPid())) {
                            fPage.getPopularQuestionList().add(question);
                            mapPages.put(fPage.getPid(), fPage);
                        } else {
                            PageDTO page = mapPages.get(fPage.getPid());
                            if (page != null) {
                                page.getPopularQuestionList().add(question);
                            }
                        }
                    }
                }
            }
        }

        for (String key : mapPages.keySet()) {
            PageDTO page = mapPages.get(key);
            if (page != null) {
                // Inserting at index 0 reverses the map order: pids seen as p1 then p2 give
                // listPage [p2, p1].
                listPage.add(0, page);
            }
        }
        // A pId set earlier is kept only if some grouped page has it; otherwise it falls back to
        // the first page. Example: listPage [p2, p1] with empty pId gives "p2".
        if (listPage.size() > 0 && (StringUtils.isEmpty(pId) || (!StringUtils.isEmpty(pId) && !mapPages.containsKey(pId)))) {
            pId = listPage.get(0).getPid();
        }
        // Deep copy of the pages through a JSON round trip
        pageDTOListCache = new Gson().fromJson(new Gson().toJson(listPage), new TypeToken<List<PageDTO>>() {
        }.getType());
        return this;
    }

    /**
     * Only questions with non-empty question and answer text and at least one page are grouped;
     * all of them are still kept in popularQuestionListAll.
     */
    private boolean validatePopularQuestion(PopularQuestion popularQuestion) {
        return !StringUtils.isEmpty(popularQuestion.getmContentAnswer())
                && !StringUtils.isEmpty(popularQuestion.getmContentQuestion())
                && !popularQuestion.getPages().isEmpty();
    }
}
