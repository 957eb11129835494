/*
 * Writes one SleepDelayParameters model to the shared KXmlSerializer as a single element that has
 * only attributes and no content. serialize binds namespace prefixes, opens the tag named by the
 * caller's context, adds one attribute for each value the model reports as present, adds an
 * optional xsi:type, and then closes the tag. No other serializer is called. I/O failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SleepDelayParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class to Serialize the Element SleepDelayParameters
 * 
 */
@SuppressWarnings("unused")
public class SleepDelayParametersSerializer implements IModelSerializer {
  /**
   * Holds the model of the latest serialize call. Each call overwrites it, and nothing clears it
   * afterwards.
   */
  private SleepDelayParameters model = null;

  /**
   * Method entry point
   */
  public Object serialize(SerializationContext ctx) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext) ctx;
    model = (SleepDelayParameters)context.model;
    KXmlSerializer writer = context.writer;
    String currentNamespace = "http://www.vw.com/mbb/powerManagementConf";
    String currentNamespacePrefix = "powerManagementConf";

    // Nothing fills in this context's null model. It only supplies the powerManagementConf
    // namespace and prefix that the attribute calls below use.
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", context.name);
    try {
      // set the namespace to write to
      if (context.namespace != null && context.namespacePrefix != null) {
        writer.setPrefix(context.namespacePrefix, context.namespace);
    	// If the caller's namespace is already powerManagementConf, the first binding covers the
    	// attributes. Otherwise the powerManagementConf prefix is bound as well, because every
    	// attribute below is written in that namespace.
    	if (!context.namespace.equals("http://www.vw.com/mbb/powerManagementConf"))
    	    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
      }

      // start serialize the parameters as attributes
      writer.startTag(context.namespace, context.name);
      
      // An attribute is written only when its has-check is true, so absent values are left out
      // rather than written empty. Each value becomes text through String.valueOf. All attributes
      // must stay between startTag and endTag, since XmlSerializer accepts attributes only
      // directly after a start tag.
      if (model.hasEnergyBudget24H()){
        writer.attribute(nextContext.namespace, "energyBudget24H", String.valueOf(((SleepDelayParameters)model).getEnergyBudget24H()));
      }
      if (model.hasEnergyBudgetTotal()){
        writer.attribute(nextContext.namespace, "energyBudgetTotal", String.valueOf(((SleepDelayParameters)model).getEnergyBudgetTotal()));
      }
      if (model.hasT2_Delay_CAN_Sleep()){
        writer.attribute(nextContext.namespace, "T2_Delay_CAN_Sleep", String.valueOf(((SleepDelayParameters)model).getT2_Delay_CAN_Sleep()));
      }
      if (model.hasT3_Delay_Standby()){
        writer.attribute(nextContext.namespace, "T3_Delay_Standby", String.valueOf(((SleepDelayParameters)model).getT3_Delay_Standby()));
      }
      if (model.hasT4_Delay_Cyclic_Sleep()){
        writer.attribute(nextContext.namespace, "T4_Delay_Cyclic_Sleep", String.valueOf(((SleepDelayParameters)model).getT4_Delay_Cyclic_Sleep()));
      }
      if (model.hasT5_Delay_Cyclic_Wakeup()){
        writer.attribute(nextContext.namespace, "T5_Delay_Cyclic_Wakeup", String.valueOf(((SleepDelayParameters)model).getT5_Delay_Cyclic_Wakeup()));
      }
      if (model.hasT6_Delay_Cycle_Time_Readiness()){
        writer.attribute(nextContext.namespace, "T6_Delay_Cycle_Time_Readiness", String.valueOf(((SleepDelayParameters)model).getT6_Delay_Cycle_Time_Readiness()));
      }
      if (model.hasT7_Delay_Cycle_After_Readiness()){
        writer.attribute(nextContext.namespace, "T7_Delay_Cycle_After_Readiness", String.valueOf(((SleepDelayParameters)model).getT7_Delay_Cycle_After_Readiness()));
      }
      // The xsi:type value always gets the fixed powerManagementConf prefix, so an xsiType of X is
      // written as powerManagementConf:X, whatever namespace the caller used.
      if (context.xsiType != null)
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "powerManagementConf:" + context.xsiType);
      writer.endTag(context.namespace, context.name);
      

      // The output already sits in the writer, so this method has no value to return.
      return null;
    } catch (IOException e) {
      // The error is logged before it is wrapped, and the message and cause are kept in the
      // SerializerException.
      Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }

}
