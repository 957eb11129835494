/*
 * Binds a profile-state-report request element into an RptProfileStateReportRequest. parse expects
 * the parser on that element's start tag and passes the same element to the common
 * RptProfileStateReportTypeBinder through a child context. It stores the result on the model and
 * checks the closing tag before returning. NumberFormatException, IOException and
 * XmlPullParserException are logged and rethrown as BinderException with the original as cause.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptprofilestatereport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofilestatereport.RptProfileStateReportRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptProfileStateReportRequestBinder implements IModelBinder {
    public RptProfileStateReportRequestBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext xctx = (XmlBindingContext)ctx;
            XmlBindingContext nctx;
            KXmlParser parser = xctx.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context fixes the namespace of this report type and takes the current
            // tag's name, so the common binder sees this element itself, not a nested one.
            nctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptProfileStateReport", parser.getName());
            parser.require(2, xctx.namespace, xctx.name);
            RptProfileStateReportRequest model = new RptProfileStateReportRequest();
            int ac = parser.getAttributeCount();

            int i;
            for(i = 0; i < ac; ++i) {
                handleAttribute(parser, model, i);
            }

            // The delegate runs only when the caller named this element rptProfileStateReport.
            // Otherwise the parser stays on the start tag, and the END_TAG check fails.
            if("rptProfileStateReport".equals(xctx.name)) {
                IModelBinder temp_binder = new RptProfileStateReportTypeBinder();
                Object temp_model = temp_binder.parse((BindingContext)nctx);
                model.setRptProfileStateReport((RptProfileStateReportType)temp_model);
            }

            parser.require(3, xctx.namespace, xctx.name);
            xctx.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, RptProfileStateReportRequest model, int i) throws XmlPullParserException, IOException {
        parser.getAttributeName(i);
    }
}
