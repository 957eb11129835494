/*
 * Binds an element to an MbbInternalStartConnectionTestJob that wraps a StartConnectionTestJob. It
 * does not loop over children; instead it hands the very element the parser is on to
 * StartConnectionTestJobBinder, which consumes it up to its end tag. It then checks that end tag
 * itself. The caller's context name decides whether the inner binder runs, and the result is
 * returned and stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.connectiontest.startconnectiontestjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJob;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for {@link domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJob}
 *
 */
public class MbbInternalStartConnectionTestJobBinder implements IModelBinder {

    /**
     * Parses the XML and builds the model object from it.
     *
     * @param ctx The current binding context
     * @return The model object that was built from the XML
     * @throws BinderException
     */
    public Object parse(BindingContext ctx) throws BinderException {

        try {
            XmlBindingContext xCtx = (XmlBindingContext)ctx;
            KXmlParser xmlParser = xCtx.parser;
            xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Create a new binding context for the child element
            XmlBindingContext v_token_xCtx = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/startConnectionTestJob", xmlParser.getName());

            // Requires the parser to be on a start tag that matches the caller's namespace and
            // name; otherwise the bind fails with BinderException.
            xmlParser.require(XmlPullParser.START_TAG, xCtx.namespace, xCtx.name);

            // Create new model object
            MbbInternalStartConnectionTestJob v_MbbInternalStartConnectionTestJob = new MbbInternalStartConnectionTestJob();

            // Read attributes
            for(int i = 0; i < xmlParser.getAttributeCount(); i++) {
                this.handleAttribute(xmlParser, v_MbbInternalStartConnectionTestJob, i);

            }

                // Parse child elements
                if("startConnectionTest".equals(xCtx.name)) {
                    // Runs only when the caller named the element startConnectionTest. The child
                    // context takes its name from the same start tag, so
                    // StartConnectionTestJobBinder re-checks and consumes this element, which must
                    // also be in the child context's fixed namespace.
                    IModelBinder v_MbbInternalStartConnectionTestJob_binder =
                        new StartConnectionTestJobBinder();
                    Object v_MbbInternalStartConnectionTestJob_elementModel = v_MbbInternalStartConnectionTestJob_binder.parse(v_token_xCtx);
                    v_MbbInternalStartConnectionTestJob.setStartConnectionTest((StartConnectionTestJob)v_MbbInternalStartConnectionTestJob_elementModel);
                } 

            // After the inner binder the parser sits on the element's end tag, so this check
            // passes. If the name check above failed, the parser is still on the start tag, and
            // this throws and ends in BinderException.
            xmlParser.require(XmlPullParser.END_TAG, xCtx.namespace, xCtx.name);

            // Set model in binding context
            xCtx.model = v_MbbInternalStartConnectionTestJob;

            return v_MbbInternalStartConnectionTestJob;

        } catch(NumberFormatException e) {
            // Logs each failure and wraps it in BinderException with the original as cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Reads the attribute name only; nothing is set on the model.
     */
    private void handleAttribute(KXmlParser xmlParser, MbbInternalStartConnectionTestJob v_MbbInternalStartConnectionTestJob, int index) throws XmlPullParserException, IOException {

        xmlParser.getAttributeName(index);

    }
}
