/*
 * Immutable holder for one feedback question: the constructor sets all four values and the getters
 * only read them, so a changed question needs a new instance. Every value, sequence included, is
 * text.
 */
package acpl.com.simple_rdservicecalldemo_android.model;

/**
 * One training-centre feedback question.
 */
public class FeedbackModel {

    private String id;
    private String sequence;
    private String question;
    private String cType;

    public FeedbackModel(String id, String sequence, String question, String cType) {
        this.id = id;
        this.sequence = sequence;
        this.question = question;
        this.cType = cType;
    }

    public String getId() {
        return id;
    }

    public String getSequence() {
        return sequence;
    }

    public String getQuestion() {
        return question;
    }

    public String getCType() {
        return cType;
    }
}
