/*
 * Binds the wrapper element of the all-climatisation-settings report job into an
 * MbbInternalGetAllClimatisationSettingsReport. It first checks the start tag against the caller's
 * namespace and name, then reads the attributes. When the expected name is
 * getAllClimatisationSettingsReport, it hands the same element to
 * GetAllClimatisationSettingsReportBinder under the job namespace and stores the result on the
 * model. The parser is shared with the child binder, which must leave it on the element's end tag
 * before the final check.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.getallclimatisationsettingsreportjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.MbbInternalGetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalGetAllClimatisationSettingsReportBinder implements IModelBinder {

    /**
     * Constructor
     */
    public MbbInternalGetAllClimatisationSettingsReportBinder() {
        super();
    }

    /**
     * Binds a getAllClimatisationSettingsReport
     * @return MbbInternalGetAllClimatisationSettingsReport
     */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        // A context of any other type makes this cast throw ClassCastException, which is not
        // caught below.
        XmlBindingContext bindingContext = (XmlBindingContext)context;
        try {
            KXmlParser parser = bindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The child context carries the getAllClimatisationSettingsReportJob namespace and
            // starts with the current element name; the child binder reads the parser from the
            // same position.
            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob", parser.getName());
            parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
            MbbInternalGetAllClimatisationSettingsReport model = new MbbInternalGetAllClimatisationSettingsReport();
            for (int i = 0; i < parser.getAttributeCount(); i++)
                handleAttribute(parser, model, i);

            // For any other expected name no child binder runs and the parser stays on the start
            // tag, so the end-tag check below fails and a BinderException is thrown.
            if ("getAllClimatisationSettingsReport".equals(bindingContext.name)) {
                IModelBinder binder = new GetAllClimatisationSettingsReportBinder();
                Object child = binder.parse(nextContext);
                model.setGetAllClimatisationSettingsReport((GetAllClimatisationSettingsReport)child);
            }

            // Confirms the child binder stopped on this element's own end tag, since it read the
            // same element.
            parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);
            // The model is also left on the context, so a caller can read it from there.
            bindingContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Errors raised while binding are logged under this class's name and rethrown as
            // BinderException with the original as cause.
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

    private void handleAttribute(KXmlParser parser, MbbInternalGetAllClimatisationSettingsReport model, int n) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(n);
    }
}
