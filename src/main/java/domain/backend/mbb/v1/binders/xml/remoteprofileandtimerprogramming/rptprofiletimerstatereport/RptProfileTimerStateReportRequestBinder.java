/*
 * Binds a profile-and-timer state report request element into an
 * RptProfileTimerStateReportRequest. The element's content is delegated to
 * RptProfileTimerStateReportTypeBinder in the same package. Both binders read from one shared
 * parser. This one checks the start tag, the delegate consumes everything up to the end tag, and
 * this one then checks that end tag against the caller's namespace and name.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportRequest;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptProfileTimerStateReportRequestBinder implements IModelBinder {
    public RptProfileTimerStateReportRequestBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext xctx = (XmlBindingContext)ctx;
            XmlBindingContext nctx;
            KXmlParser parser = xctx.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context is built before the parser moves, so its name is the current tag
            // name. The delegate's own start-tag check is therefore made against this same tag,
            // with the fixed namespace.
            nctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptProfileTimerStateReport", parser.getName());
            parser.require(2, xctx.namespace, xctx.name);
            RptProfileTimerStateReportRequest model = new RptProfileTimerStateReportRequest();
            int ac = parser.getAttributeCount();

            int i;
            for(i = 0; i < ac; ++i) {
                handleAttribute(parser, model, i);
            }

            // A context naming any other element skips the delegate. The parser is left on the
            // start tag, so the END_TAG check below throws.
            if("rptProfileTimerStateReport".equals(xctx.name)) {
                IModelBinder temp_binder = new RptProfileTimerStateReportTypeBinder();
                Object temp_model = temp_binder.parse((BindingContext)nctx);
                model.setRptProfileTimerStateReport((RptProfileTimerStateReportType)temp_model);
            }

            // This check passes only if the delegate stopped on this element's own end tag rather
            // than on a nested one.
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

    private void handleAttribute(KXmlParser parser, RptProfileTimerStateReportRequest model, int i) throws XmlPullParserException, IOException {
        parser.getAttributeName(i);
    }
}
