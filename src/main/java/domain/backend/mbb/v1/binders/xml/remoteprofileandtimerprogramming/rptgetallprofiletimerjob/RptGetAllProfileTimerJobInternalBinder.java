/*
 * Binds the wrapper element of a get-all-profile-timer-job document into an
 * RptGetAllProfileTimerJobInternal model. parse expects the parser on that element's start tag. It
 * hands the same element to RptGetAllProfileTimerJobTypeBinder, stores the returned type on the
 * model, and then checks that the parser sits on the matching end tag.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptGetAllProfileTimerJobInternalBinder implements IModelBinder {
    public RptGetAllProfileTimerJobInternalBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext xctx = (XmlBindingContext)ctx;
            XmlBindingContext nctx;
            KXmlParser parser = xctx.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context shares the parser but has a fixed namespace and the current tag's
            // name, so the delegate starts on this same start tag rather than on a nested one.
            nctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptGetAllProfileTimerJob", parser.getName());
            // Event type 2 is START_TAG, and the current tag must match the caller's namespace and
            // name. A mismatch raises an XmlPullParserException, which is wrapped below.
            parser.require(2, xctx.namespace, xctx.name);
            RptGetAllProfileTimerJobInternal model = new RptGetAllProfileTimerJobInternal();
            int ac = parser.getAttributeCount();

            int i;
            for(i = 0; i < ac; ++i) {
                handleAttribute(parser, model, i);
            }

            // When the context names any other element, nothing moves the parser. The end-tag
            // check below then fails on the still-current start tag.
            if("rptGetAllProfileTimerJob".equals(xctx.name)) {
                IModelBinder temp_binder = new RptGetAllProfileTimerJobTypeBinder();
                Object temp_model = temp_binder.parse((BindingContext)nctx);
                model.setRptGetAllProfileTimerJob((RptGetAllProfileTimerJobType)temp_model);
            }

            // Event type 3 is END_TAG. The delegate leaves the parser on this element's end tag,
            // which must also match the caller's namespace and name.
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

    private void handleAttribute(KXmlParser parser, RptGetAllProfileTimerJobInternal model, int i) throws XmlPullParserException, IOException {
        parser.getAttributeName(i);
    }
}
