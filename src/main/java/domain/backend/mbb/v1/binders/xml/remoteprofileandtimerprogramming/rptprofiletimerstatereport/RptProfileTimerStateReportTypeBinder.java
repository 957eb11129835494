/*
 * Parses the content of a profile-and-timer state report element into an
 * RptProfileTimerStateReportType. parse checks the start tag, then pulls events until the
 * element's own end tag. A child named rptProfileStateReport or rptTimerStateReport goes to the
 * matching common-types binder, and the result is set on the model. Any other child is skipped
 * whole and logged at debug level. Every child binder shares the same parser and must leave it on
 * the child's end tag for the loop to continue at sibling level.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportTypeBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptProfileTimerStateReportTypeBinder implements IModelBinder {
    public RptProfileTimerStateReportTypeBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext xctx = (XmlBindingContext)ctx;
            XmlBindingContext nctx;
            KXmlParser parser = xctx.parser;
            boolean hasText;
            int eventType;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // nctx is reused for every child. Its namespace stays fixed to this report type, while
            // its name is reset to each child's tag before a delegate runs.
            nctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptProfileTimerStateReport", parser.getName());
            parser.require(2, xctx.namespace, xctx.name);
            RptProfileTimerStateReportType model = new RptProfileTimerStateReportType();
            parser.isEmptyElementTag();
            boolean complete = false;
            hasText = false;

            // Take the content <rptProfileStateReport/><x/>. The loop sees the first start tag and
            // delegates, then sees x and skips it, then sees this element's END_TAG and stops.
            // Each child's own end tag is consumed before control returns here.
            while(!complete) {
                eventType = parser.next();
                parser.getText();
                switch(eventType) {
                    case 2:
                        nctx.name = parser.getName();
                        String tag_type_name = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        // strip the namespace prefix from the xsi:type value
                        if(tag_type_name != null) {
                            // For x:T the colon (code 58) is at index 1 and T remains. A value
                            // without a colon is kept unchanged.
                            int prefixIndex = tag_type_name.indexOf(58);
                            if(prefixIndex > -1) {
                                tag_type_name = tag_type_name.substring(prefixIndex + 1);
                            }
                        }

                        // Matching uses the local name only. A repeated child with the same name
                        // is parsed again and passed to the same setter.
                        if("rptProfileStateReport".equals(parser.getName())) {
                            IModelBinder binder = new RptProfileStateReportTypeBinder();
                            Object child = binder.parse((BindingContext)nctx);
                            model.setRptProfileStateReport((RptProfileStateReportType)child);
                        } else if("rptTimerStateReport".equals(parser.getName())) {
                            IModelBinder binder = new RptTimerStateReportTypeBinder();
                            Object child = binder.parse((BindingContext)nctx);
                            model.setRptTimerStateReport((RptTimerStateReportType)child);
                        } else {
                            String tag_name = parser.getName();
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(tag_name).toString());
                        }
                        break;
                    case 3:
                        complete = true;
                        break;
                    case 4:
                        hasText = true;
                }
            }

            // The loop stopped on an END_TAG before this point. This check confirms that the end
            // tag belongs to the element the caller named.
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
}
